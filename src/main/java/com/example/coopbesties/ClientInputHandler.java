/*
 * Sends ping and pouch requests to the server from client mouse and key input. A middle-click
 * sends a ping for the block under the crosshair, and the OPEN_POUCH binding asks the server to
 * open the pouch. The wasMiddleDown flag is shared across mouse events so that each physical click
 * sends at most one ping.
 */
package com.example.coopbesties;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "coopbesties", value = Dist.CLIENT)
public class ClientInputHandler {

    /**
     * Set on press and cleared on release, so a second PRESS arriving before a RELEASE is ignored.
     */
    private static boolean wasMiddleDown = false;

    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton.Pre event) {
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
            if (event.getAction() == GLFW.GLFW_PRESS && !wasMiddleDown) {
                wasMiddleDown = true;
                sendPing();
            } else if (event.getAction() == GLFW.GLFW_RELEASE) {
                wasMiddleDown = false;
            }
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Checked on every key event, whatever key fired it; each time m_90859_ returns true one
        // PacketOpenPouch is sent.
        if (ModKeyBindings.OPEN_POUCH.m_90859_()) {
            NetworkHandler.CHANNEL.sendToServer(new PacketOpenPouch());
        }
    }

    private static void sendPing() {
        Minecraft mc = Minecraft.m_91087_();
        // Returns early while either field is null, so no ping is built when nothing is loaded.
        if (mc.f_91073_ == null || mc.f_91077_ == null) return;

        BlockPos pos = null;
        // The cast below is only valid for a BLOCK hit; entity hits and misses leave pos null.
        if (mc.f_91077_.m_6662_() == HitResult.Type.BLOCK) {
            BlockHitResult result = (BlockHitResult) mc.f_91077_;
            pos = result.m_82425_();
        } 
        
        // Only a block hit gives a position to ping
        if (pos != null) {
            NetworkHandler.CHANNEL.sendToServer(new PacketPingServer(pos));
        }
    }
}
