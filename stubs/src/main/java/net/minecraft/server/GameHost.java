// Stand-in host for Minecraft and NeoForge: loads the mod as the loader does, then plays one world for player Dev,
// one action a line from standard input (see README.md).
package net.minecraft.server;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class GameHost {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static Map<String, KeyMapping> keys;
	private static Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level, "Dev");
	private int containerId;

	public GameHost() throws Exception {
		load();
		player.setPos(0, 64, 0);
		level.addFreshEntity(player);
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().setScreen(null);
	}

	private static synchronized void load() throws Exception {
		if (keys != null)
			return;
		IEventBus modBus = BusBuilder.builder().build();
		BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace("player"), EntityType.PLAYER);
		Path root = Path.of(GameHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader()));
			}
		}
		for (Class<?> modClass : classes)
			if (modClass.isAnnotationPresent(Mod.class))
				modClass.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> subscriber : classes)
			if (subscriber.isAnnotationPresent(EventBusSubscriber.class))
				(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		List.of(BuiltInRegistries.ITEM, NeoForgeRegistries.ATTACHMENT_TYPES); // makes the registries, which list themselves in Registry.ALL
		Registry.ALL.forEach((key, registry) -> modBus.post(new RegisterEvent(key, registry)));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		keys = modBus.post(new RegisterKeyMappingsEvent()).mappings;
		layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers;
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	public static ModelPart bakeLayer(ModelLayerLocation location) {
		return layers.get(location).get().bakeRoot();
	}

	public void tick() {
		level.tick();
		// Only the Post event is posted; NeoForge also posts ServerTickEvent.Pre before the level
		// ticks.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}

	private <M extends AbstractContainerMenu> void open(MenuType<M> type, ResourceLocation id) {
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf();
		data.writeBlockPos(player.blockPosition());
		M menu = type.create(++containerId, player.getInventory(), data);
		player.containerMenu = menu;
		Minecraft.getInstance().setScreen(MenuScreens.create(type, menu, player.getInventory(), Component.literal(id.toString())));
		Minecraft.getInstance().screen.render(new GuiGraphics(), 0, 0, 0);
	}

	private <T> List<T> widgets(Class<T> kind) {
		return Minecraft.getInstance().screen.children().stream().filter(kind::isInstance).map(kind::cast).toList();
	}

	@SuppressWarnings("unchecked")
	public void act(String line) {
		String[] word = line.trim().split(" ", 3);
		switch (word[0]) {
			case "give" -> player.setItemInHand(line.endsWith(" offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND,
					new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(word[1]))));
			case "open" -> open(BuiltInRegistries.MENU.get(ResourceLocation.parse(word[1])), ResourceLocation.parse(word[1]));
			case "click" -> widgets(Button.class).get(Integer.parseInt(word[1])).onPress();
			case "type" -> widgets(EditBox.class).get(Integer.parseInt(word[1])).setValue(word.length > 2 ? word[2] : "");
			case "use" -> {
				for (InteractionHand hand : InteractionHand.values()) {
					ItemStack stack = player.getItemInHand(hand);
					if (!stack.isEmpty() && !player.getCooldowns().isOnCooldown(stack.getItem()))
						stack.getItem().use(level, player, hand);
				}
			}
			case "look" -> {
				player.setYRot(Float.parseFloat(word[1]));
				player.setXRot(Float.parseFloat(word[2]));
			}
			case "key" -> keys.get(word[1]).setDown(word[2].equals("down"));
			case "summon" -> {
				Entity entity = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(word[1])).create(level);
				String[] at = word[2].split(" ");
				entity.setPos(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
				level.addFreshEntity(entity);
			}
			case "interact" -> level.getEntity(Integer.parseInt(word[1])).interact(player, InteractionHand.MAIN_HAND);
			case "tick" -> {
				for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--)
					tick();
			}
			case "data" -> {
				for (AttachmentType<?> type : NeoForgeRegistries.ATTACHMENT_TYPES)
					if (player.getData(() -> (AttachmentType<Object>) type) instanceof INBTSerializable<?> variables)
						System.out.println("variables " + variables.serializeNBT(level.registryAccess()));
				System.out.println("persistent data " + player.getPersistentData());
			}
			case "entities" -> level.entities.forEach(entity -> System.out.printf("%d %s %.2f %.2f %.2f%s%n", entity.getId(), BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()), entity.getX(),
					entity.getY(), entity.getZ(), entity.getVehicle() == null ? "" : " riding " + entity.getVehicle().getId()));
			default -> throw new IllegalArgumentException("Unknown action: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		GameHost host = new GameHost();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			try {
				host.act(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}
}
