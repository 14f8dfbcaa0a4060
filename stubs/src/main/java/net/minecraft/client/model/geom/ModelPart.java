// Stand-in for Minecraft's ModelPart: rendering hands each cube's corners to the consumer, then its children's.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public record ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/**
	 * Ignores pose, light, overlay and colour and emits bare corners; Minecraft emits transformed,
	 * textured, lit faces.
	 */
	public void render(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		for (float[] cube : cubes)
			for (int corner = 0; corner < 8; corner++)
				vertexConsumer.addVertex(cube[(corner & 1) == 0 ? 0 : 3], cube[(corner & 2) == 0 ? 1 : 4], cube[(corner & 4) == 0 ? 2 : 5]);
		for (ModelPart child : children.values())
			child.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
