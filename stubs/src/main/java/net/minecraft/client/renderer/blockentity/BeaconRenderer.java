// Game stand-in: draws nothing, keeps each beam asked for.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class BeaconRenderer {
    public static final ResourceLocation f_112102_ = new ResourceLocation("textures/entity/beacon_beam.png");
    public static final List<Object[]> beams = new ArrayList<>();

    public static void m_112184_(PoseStack pose, MultiBufferSource buffers, ResourceLocation texture, float partialTick, float textureScale,
            long gameTime, int yOffset, int height, float[] colors, float beamRadius, float glowRadius) {
        // Only the translation and copied colours are kept; other arguments are ignored.
        beams.add(new Object[] { pose.translation(), colors.clone() });
    }
}
