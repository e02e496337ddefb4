/*
 * Shows block pings as beacon beams on the client. addPing stores a position with its start time
 * in a shared static list. Each client tick drops pings older than the configured duration. Each
 * frame, after translucent blocks, a beam is drawn at every remaining ping in a colour read from
 * the client config.
 */
package com.example.coopbesties;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coopbesties", value = Dist.CLIENT)
public class ClientPingRenderer {

    /**
     * Kept in insertion order; a repeated position is stored again and gets its own beam and its
     * own timer.
     */
    private static final List<PingData> activePings = new ArrayList<>();

    private static class PingData {
        BlockPos pos;
        long startTime;

        PingData(BlockPos pos, long startTime) {
            this.pos = pos;
            this.startTime = startTime;
        }
    }

    public static void addPing(BlockPos pos) {
        // Wall-clock milliseconds, so a ping's lifetime does not depend on the tick rate.
        activePings.add(new PingData(pos, System.currentTimeMillis()));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Pruning runs once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) return;
        
        long now = System.currentTimeMillis();
        // With pingDuration 5 this is 5000 ms, so a ping started at 1000 is removed on the first
        // tick where now is past 6000.
        int maxDurationMs = ModConfig.CLIENT.pingDuration.get() * 1000;
        activePings.removeIf(ping -> (now - ping.startTime) > maxDurationMs);
    }

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // The event fires for several stages, and this check makes the beams draw once per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        if (!ModConfig.CLIENT.showBeaconBeam.get()) return;
        if (activePings.isEmpty()) return;

        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        Vec3 cameraPos = camera.m_90583_();
        
        long gameTime = Minecraft.m_91087_().f_91073_.m_46467_();
        String hexColor = ModConfig.CLIENT.beamColor.get();
        // Default to gold-ish if parsing fails
        float[] color = {1.0f, 0.84f, 0.0f};
        
        // Color.decode turns "#FFD700" into 255, 215, 0, which gives 1.0, about 0.84 and 0.0; a
        // malformed or null string throws, and the default colour stays.
        try {
            Color c = Color.decode(hexColor);
            color[0] = c.getRed() / 255f;
            color[1] = c.getGreen() / 255f;
            color[2] = c.getBlue() / 255f;
        } catch (Exception e) {
            // Keep default
        }

        for (PingData ping : activePings) {
            // The pose stack is camera-relative, so each ping is translated by its offset from the
            // camera; the pop afterwards stops offsets piling up across pings.
            poseStack.m_85836_();
            poseStack.m_85837_(
                    ping.pos.m_123341_() - cameraPos.f_82479_,
                    ping.pos.m_123342_() - cameraPos.f_82480_,
                    ping.pos.m_123343_() - cameraPos.f_82481_
            );

            BeaconRenderer.m_112184_(
                poseStack,
                bufferSource,
                BeaconRenderer.f_112102_,
                event.getPartialTick(),
                1.0f,
                gameTime,
                0,
                320,
                color, // use configured color
                0.2f, // inner radius
                0.25f // outer radius
            );

            poseStack.m_85849_();
        }
    }
}
