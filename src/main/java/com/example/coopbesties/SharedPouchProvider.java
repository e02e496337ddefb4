/*
 * Keeps a map from link id to a 54-slot container and stores it as saved data of a server level,
 * under the storage name shared_pouch_registry. get returns that instance through the level's data
 * storage, load rebuilds the map from the "Pouches" compound, and m_7176_ writes it back there.
 */
package com.example.coopbesties;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

import org.jetbrains.annotations.NotNull;

public class SharedPouchProvider extends SavedData {
    private final Map<String, SimpleContainer> pouches = new HashMap<>();

    public SimpleContainer getPouch(String linkId) {
        // An unknown link id creates and stores a new empty pouch, so every caller with the same
        // id gets the same container.
        return pouches.computeIfAbsent(linkId, k -> watch(new SimpleContainer(54)));
    }

    // A change to a pouch marks this data dirty.
    private SimpleContainer watch(SimpleContainer container) {
        container.m_19164_(c -> m_77760_(true));
        return container;
    }


    public static SharedPouchProvider get(Level level) {
        // Throws when f_46443_ is set, before the cast to ServerLevel below.
        if (level.f_46443_) {
            throw new RuntimeException("Don't access shared pouch on client!");
        }

        ServerLevel serverLevel = (ServerLevel)level;
        DimensionDataStorage storage = serverLevel.m_8895_();

        return storage.m_164861_(
                SharedPouchProvider::load,
                SharedPouchProvider::new,
                "shared_pouch_registry"
        );
    }

    public static SharedPouchProvider load(CompoundTag nbt) {
        SharedPouchProvider data = new SharedPouchProvider();
        CompoundTag pouchesNbt = nbt.m_128469_("Pouches");

        for (String key : pouchesNbt.m_128431_()) {
            SimpleContainer container = new SimpleContainer(54);
            // Each key holds a list of compound tags, read back into a new 54-slot container.
            container.m_7797_(pouchesNbt.m_128437_(key, Tag.TAG_COMPOUND));
            data.pouches.put(key, data.watch(container));
        }

        return data;
    }

    @NotNull
    @Override
    public CompoundTag m_7176_(CompoundTag nbt) {
        CompoundTag pouchesNbt = new CompoundTag();

        pouches.forEach((key, container) -> {
            // Each pouch is written under its link id, the same key that load reads it back from.
            pouchesNbt.m_128365_(key, container.m_7927_());
        });

        nbt.m_128365_("Pouches", pouchesNbt);

        return nbt;
    }
}
