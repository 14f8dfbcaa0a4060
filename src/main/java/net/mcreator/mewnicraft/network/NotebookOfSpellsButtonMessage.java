/*
 * Carries a spell-notebook button press from client to server and turns it into a spell choice for
 * the pressing player. The record holds a button index and a block position. STREAM_CODEC packs
 * them as four ints, and registerMessage hooks the codec and handleData into the mod's network
 * registration during common setup. handleData then passes serverbound packets to
 * handleButtonAction on the main work queue, which checks the position and calls one selection
 * procedure for the given button index.
 */
package net.mcreator.mewnicraft.network;

import net.mcreator.mewnicraft.MewnicraftMod;
import net.mcreator.mewnicraft.procedures.BunnyRabbitBlastSelectionProcedure;
import net.mcreator.mewnicraft.procedures.CupcakeBlastSelectionProcedure;
import net.mcreator.mewnicraft.procedures.LevitatoSelectionProcedure;
import net.mcreator.mewnicraft.procedures.MidnightShriekSelectionProcedure;
import net.mcreator.mewnicraft.procedures.NarwhalBlastSelectionProcedure;
import net.mcreator.mewnicraft.procedures.RainbowFistPunchSelectionProcedure;
import net.mcreator.mewnicraft.procedures.SuperSparkleCloudySelectionProcedure;
import net.mcreator.mewnicraft.procedures.SupersonicLeechBombSelectionProcedure;
import net.mcreator.mewnicraft.procedures.WinterStormHyperBlowSelectionProcedure;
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
public record NotebookOfSpellsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

    /**
     * Id under which the payload is registered; type() returns this same TYPE and registerMessage
     * passes it to addNetworkMessage, so all three must agree.
     */
    public static final Type<NotebookOfSpellsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("mewnicraft", "notebook_of_spells_buttons"));
    /**
     * The writer emits buttonID, x, y, z in that order and the reader rebuilds the record from
     * four readInt calls in the same order; changing one side without the other would shuffle the
     * fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, NotebookOfSpellsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, NotebookOfSpellsButtonMessage message) -> {
        buffer.writeInt(message.buttonID);
        buffer.writeInt(message.x);
        buffer.writeInt(message.y);
        buffer.writeInt(message.z);
    }, (RegistryFriendlyByteBuf buffer) -> new NotebookOfSpellsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

    @Override
    public Type<NotebookOfSpellsButtonMessage> type() {
        return TYPE;
    }

    public static void handleData(final NotebookOfSpellsButtonMessage message, final IPayloadContext context) {
        // Packets flowing toward the client are dropped without effect. enqueueWork moves the
        // action onto the main thread, and any exception it throws disconnects the player with the
        // exception message as the reason.
        if (context.flow() == PacketFlow.SERVERBOUND) {
            context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
                context.connection().disconnect(Component.literal(e.getMessage()));
                return null;
            });
        }
    }

    /**
     * The chunk check comes first, so an unloaded position ends the action before any procedure
     * runs. Button indexes 0 to 8 each map to one procedure; any other index, negative ones
     * included, changes nothing.
     */
    public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
        Level world = entity.level();
        // security measure to prevent arbitrary chunk generation
        if (!world.hasChunkAt(new BlockPos(x, y, z)))
            return;
        // The ifs are separate but test distinct ids, so at most one runs. Where the procedures
        // are shown, the stored spell equals the button index: button 5 stores 5.0, and button 8
        // stores 8.0.
        if (buttonID == 0) {
            RainbowFistPunchSelectionProcedure.execute(entity);
        }
        if (buttonID == 1) {
            WinterStormHyperBlowSelectionProcedure.execute(entity);
        }
        if (buttonID == 2) {
            LevitatoSelectionProcedure.execute(entity);
        }
        if (buttonID == 3) {
            NarwhalBlastSelectionProcedure.execute(entity);
        }
        if (buttonID == 4) {
            MidnightShriekSelectionProcedure.execute(entity);
        }
        if (buttonID == 5) {
            BunnyRabbitBlastSelectionProcedure.execute(entity);
        }
        if (buttonID == 6) {
            SuperSparkleCloudySelectionProcedure.execute(entity);
        }
        if (buttonID == 7) {
            SupersonicLeechBombSelectionProcedure.execute(entity);
        }
        if (buttonID == 8) {
            CupcakeBlastSelectionProcedure.execute(entity);
        }
    }

    /**
     * Registers TYPE, STREAM_CODEC and handleData together through MewnicraftMod.addNetworkMessage
     * when the mod event bus fires FMLCommonSetupEvent.
     */
    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        MewnicraftMod.addNetworkMessage(TYPE, STREAM_CODEC, NotebookOfSpellsButtonMessage::handleData);
    }

}
