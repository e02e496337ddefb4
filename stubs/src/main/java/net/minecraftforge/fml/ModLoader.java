// Forge stand-in.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static void load(String modPackage) throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL dir : Collections.list(loader.getResources(modPackage.replace('.', '/')))) {
            for (String file : new File(dir.toURI()).list()) {
                if (!file.endsWith(".class")) continue;
                Class<?> c = Class.forName(modPackage + "." + file.replace(".class", ""), false, loader);
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
            }
        }
        // Posted once here, whereas Forge posts one RegisterEvent per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        // Forge fires this only on the client; here it is always posted.
        modBus.post(new RegisterKeyMappingsEvent());
    }
}
