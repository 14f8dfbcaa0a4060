/*
 * Defines a static block model for an entity, built from four coloured hand-shaped parts and a
 * rotated base block. createBodyLayer describes the cubes, their texture offsets and their poses
 * as a mesh on a 64 by 64 texture. Once that mesh is baked into a ModelPart tree, the constructor
 * fetches each top-level child by name. renderToBuffer then draws all five parts with the same
 * light, overlay and colour, and setupAnim leaves every pose as defined.
 */
package net.mcreator.mewnicraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelrainbowfist<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("mewnicraft", "modelrainbowfist"), "main");
	/**
	 * Each field holds a baked child of the root, found by the same name that createBodyLayer
	 * gives it.
	 */
	public final ModelPart blue;
	public final ModelPart purple;
	public final ModelPart red;
	public final ModelPart green;
	public final ModelPart bb_main;

	/**
	 * The name strings must match those passed to addOrReplaceChild below, or the lookup of that
	 * child fails.
	 */
	public Modelrainbowfist(ModelPart root) {
		this.blue = root.getChild("blue");
		this.purple = root.getChild("purple");
		this.red = root.getChild("red");
		this.green = root.getChild("green");
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// All four coloured parts share one pivot at (-0.3333, 9.3333, 0.75) and turn 1.5708
		// radians, about 90 degrees, around both Y and Z, so their boxes stay aligned side by
		// side.
		partdefinition.addOrReplaceChild("blue",
				CubeListBuilder.create().texOffs(32, 0).addBox(-4.0F, -4.3333F, -6.0F, 2.0F, 4.0F, 5.5F, new CubeDeformation(0.0F))
						.texOffs(30, 32).addBox(-4.0F, -0.3333F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.001F))
						.texOffs(16, 0).addBox(-4.0F, -2.3333F, -0.5F, 2.0F, 6.0F, 5.5F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3333F, 9.3333F, 0.75F, 0.0F, 1.5708F, 1.5708F));

		partdefinition.addOrReplaceChild("purple",
				CubeListBuilder.create().texOffs(0, 24).addBox(0.0F, -4.3333F, -6.0F, 2.0F, 4.0F, 5.5F, new CubeDeformation(0.0F))
						.texOffs(0, 34).addBox(0.0F, -0.3333F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.001F))
						.texOffs(0, 0).addBox(0.0F, -2.3333F, -0.5F, 2.0F, 6.0F, 5.5F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3333F, 9.3333F, 0.75F, 0.0F, 1.5708F, 1.5708F));

		partdefinition.addOrReplaceChild("red",
				CubeListBuilder.create().texOffs(43, 31).addBox(2.0F, -0.3333F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.texOffs(32, 10).addBox(4.0F, -1.8333F, -7.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
						.texOffs(16, 22).addBox(2.0F, -2.3333F, 0.0F, 2.0F, 6.0F, 5.0F, new CubeDeformation(0.001F))
						.texOffs(40, 40).addBox(0.0F, -1.8333F, -7.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(16, 12).addBox(2.0F, -4.3333F, -6.0F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3333F, 9.3333F, 0.75F, 0.0F, 1.5708F, 1.5708F));

		partdefinition.addOrReplaceChild("green",
				CubeListBuilder.create().texOffs(16, 33).addBox(-2.0F, -0.3333F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.texOffs(30, 22).addBox(-2.0F, -4.3333F, -6.0F, 2.0F, 4.0F, 5.5F, new CubeDeformation(0.0F))
						.texOffs(0, 12).addBox(-2.0F, -2.3333F, -0.5F, 2.0F, 6.0F, 5.5F, new CubeDeformation(0.001F)),
				PartPose.offsetAndRotation(-0.3333F, 9.3333F, 0.75F, 0.0F, 1.5708F, 1.5708F));

		// bb_main has no cubes of its own and only moves its child down 24 units, while cube_r1
		// carries the geometry and turns about its own pivot.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// With box UV layout, an 8 by 6 by 14 box uses 2*(14+8)=44 by 14+6=20 texels, so from (1,
		// 43) it reaches (45, 63), inside the 64 by 64 texture.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(1, 43)
				.addBox(-7.0F, -7.0F, -10.0F, 8.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.999F, 0.3343F, -2.251F, 0.0F, 1.5708F, 1.5708F));

		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so the entity and motion arguments are ignored and no part moves.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Each part applies its own pose to the stack while drawing its cubes and children, then
		// restores the stack.
		blue.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		purple.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		red.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		green.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
