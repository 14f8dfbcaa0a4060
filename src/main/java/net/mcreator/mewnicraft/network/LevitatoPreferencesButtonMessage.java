/*
 * Client-to-server payload for the levitato preferences screen: a button id plus a block position,
 * all four fields encoded as ints. handleData ignores anything not sent to the server and queues
 * the work onto the main thread. If that work throws, the sender is disconnected with the
 * exception's message. handleButtonAction checks the position is loaded and then dispatches ids 0
 * to 3 to one preference procedure each. The message is added to MewnicraftMod's network map
 * during common setup.
 */
package net.mcreator.mewnicraft.network;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.procedures.CustomLevitatoPreferenceProcedure;
import net.mcreator.mewnicraft.procedures.LudoLevitatoPreferenceProcedure;
import net.mcreator.mewnicraft.procedures.MoonLevitatoPreferenceProcedure;
import net.mcreator.mewnicraft.procedures.StarLevitatoPreferenceProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public record LevitatoPreferencesButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

    public static final Type<LevitatoPreferencesButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MewnicraftMod.MODID, "levitato_preferences_buttons"));
    /**
     * The writer and reader must keep the same field order (buttonID, x, y, z); each int takes 4
     * bytes, so a message is 16 bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, LevitatoPreferencesButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, LevitatoPreferencesButtonMessage message) -> {
        buffer.writeInt(message.buttonID);
        buffer.writeInt(message.x);
        buffer.writeInt(message.y);
        buffer.writeInt(message.z);
    }, (RegistryFriendlyByteBuf buffer) -> new LevitatoPreferencesButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

    @Override
    public Type<LevitatoPreferencesButtonMessage> type() {
        return TYPE;
    }

    public static void handleData(final LevitatoPreferencesButtonMessage message, final IPayloadContext context) {
        // The handler is registered for both directions, so a copy arriving on the client is
        // dropped here.
        if (context.flow() == PacketFlow.SERVERBOUND) {
            // enqueueWork moves the call onto the main game thread, where touching the level and
            // player is allowed; context.player() is the sending server player.
            context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
                context.connection().disconnect(Component.literal(e.getMessage()));
                return null;
            });
        }
    }

    public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
        // The stated position only gates the action and is not passed to any procedure; an
        // unloaded chunk makes the whole message a no-op.
        Level world = entity.level();
        // security measure to prevent arbitrary chunk generation
        if (!world.hasChunkAt(new BlockPos(x, y, z)))
            return;
        // Separate ifs, but at most one can match; any id other than 0 to 3 does nothing. Example:
        // id 1 runs only the Star procedure.
        if (buttonID == 0) {
            MoonLevitatoPreferenceProcedure.execute(entity);
        }
        if (buttonID == 1) {
            StarLevitatoPreferenceProcedure.execute(entity);
        }
        if (buttonID == 2) {
            LudoLevitatoPreferenceProcedure.execute(entity);
        }
        if (buttonID == 3) {
            CustomLevitatoPreferenceProcedure.execute(entity);
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Must run before networking registration, since addNetworkMessage throws once
        // MewnicraftMod has registered its payloads.
        MewnicraftMod.addNetworkMessage(TYPE, STREAM_CODEC, LevitatoPreferencesButtonMessage::handleData);
    }

}
