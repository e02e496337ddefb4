// Game stand-in.
package net.minecraft.client;

import net.minecraft.client.renderer.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    final RenderBuffers renderBuffers = new RenderBuffers(new MultiBufferSource.BufferSource());
    public final GameRenderer f_91063_ = new GameRenderer(new Camera());
    public Level f_91073_;
    public HitResult f_91077_;
    public ServerPlayer f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public RenderBuffers m_91269_() { return renderBuffers; }

    /**
     * This helper is absent from the game: it adds a click to mappings on this key, then posts an
     * argument-less key event.
     */
    public void pressKey(int key) {
        KeyMapping.REGISTERED.stream().filter(k -> k.key == key).forEach(k -> k.clicks++);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }
    public void pressMouse(int button, int action) { MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action)); }
}
