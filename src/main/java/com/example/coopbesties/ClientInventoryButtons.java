/*
 * Adds a small "S" button beside the panel of every container screen once it has initialised, and
 * clicking it sends a PacketSort to the server.
 */
package com.example.coopbesties;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coopbesties", value = Dist.CLIENT)
public class ClientInventoryButtons {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
            // The button sits two pixels right of the panel's edge; for example, a left edge of
            // 100 and a width of 176 give x = 278.
            int x = screen.getGuiLeft() + screen.getXSize() + 2;
            int y = screen.getGuiTop() + 5;

            // Sort Button
            Button sortBtn = Button.m_253074_(Component.m_237113_("S"), b -> {
                NetworkHandler.CHANNEL.sendToServer(new PacketSort());
            })
                    .m_252987_(x, y, 15, 15)
                    .m_257505_(Tooltip.m_257550_(Component.m_237113_("Sort Inventory")))
                    .m_253136_();

            // Without registering it here, the button would be neither drawn nor clickable.
            event.addListener(sortBtn);
        }
    }
}
