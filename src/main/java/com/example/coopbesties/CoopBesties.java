/*
 * Hands the mod event bus to ModItems.register and registers the COMMON and CLIENT config specs
 * when Forge constructs the mod. In common setup it queues NetworkHandler.register through
 * enqueueWork, which Forge runs on the main thread once parallel setup has finished.
 */
package com.example.coopbesties;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("coopbesties")
@Mod.EventBusSubscriber(modid = "coopbesties", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CoopBesties {

    public CoopBesties() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.COMMON_SPEC);
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, ModConfig.CLIENT_SPEC);
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(NetworkHandler::register);
    }
}
