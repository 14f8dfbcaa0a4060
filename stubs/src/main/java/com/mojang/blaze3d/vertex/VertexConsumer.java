// Stand-in for Mojang's VertexConsumer: takes the corners of each cube a model renders.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
}
