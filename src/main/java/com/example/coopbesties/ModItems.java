/*
 * Sets up the mod's deferred item register with two RoleTokenItem entries built from role strings.
 * The register method must be given the mod event bus so the item suppliers run during registry
 * setup.
 */
package com.example.coopbesties;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "coopbesties");

    /**
     * These role strings must match the literals that ModEvents compares against CoopRole.
     */
    public static final RegistryObject<Item> PROTECTOR_TOKEN = ITEMS.register("protector_token",
            () -> new RoleTokenItem("protector", Rarity.RARE));

    public static final RegistryObject<Item> GATHERER_TOKEN = ITEMS.register("gatherer_token",
            () -> new RoleTokenItem("gatherer", Rarity.UNCOMMON));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
