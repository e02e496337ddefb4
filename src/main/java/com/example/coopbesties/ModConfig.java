/*
 * Defines two Forge config specs, common and client, each built once in the static initializer.
 * Builder.configure runs the holder's constructor, which defines every value, then builds the
 * spec; the pair's left side is the holder and its right side is the spec. Other classes read
 * values through the holders, as ClientPingRenderer does with CLIENT. Each push and pop pair
 * groups the entries between them into a named section.
 */
package com.example.coopbesties;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModConfig {

    public static final Common COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;
    
    public static final Client CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        // Each spec gets its own builder, so common and client entries never end up in the same
        // spec.
        final Pair<Common, ForgeConfigSpec> commonPair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = commonPair.getLeft();
        COMMON_SPEC = commonPair.getRight();

        final Pair<Client, ForgeConfigSpec> clientPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT = clientPair.getLeft();
        CLIENT_SPEC = clientPair.getRight();
    }

    public static class Common {
        // Roles
        public final ForgeConfigSpec.DoubleValue protectorRange;
        /**
         * A multiplier from 0 to 1; 0.5 halves the damage.
         */
        public final ForgeConfigSpec.DoubleValue damageSplitRatio;
        public final ForgeConfigSpec.DoubleValue sonarRange;
        public final ForgeConfigSpec.BooleanValue onePlayerSleep;

        // Vein Mining
        public final ForgeConfigSpec.BooleanValue enableVeinMining;
        public final ForgeConfigSpec.IntValue veinMiningLimit;
        /**
         * The validator accepts only strings; per the comment, entries starting with # are tags
         * and the rest are block IDs.
         */
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> veinMiningAllowedOres;

        public Common(ForgeConfigSpec.Builder builder) {
            // Every push needs a matching pop, or later entries would nest under this section.
            builder.push("Roles");
            protectorRange = builder.comment("Range in blocks for Protector abilities")
                    .defineInRange("protectorRange", 20.0D, 1.0D, 128.0D);
            damageSplitRatio = builder.comment("Damage multiplier for protectee (0.5 = 50% damage)")
                    .defineInRange("damageSplitRatio", 0.5D, 0.0D, 1.0D);
            sonarRange = builder.comment("Range for seeing other players through walls")
                    .defineInRange("sonarRange", 64.0D, 10.0D, 256.0D);
            onePlayerSleep = builder.comment("If true, only one player with a role needs to sleep to skip the night")
                    .define("onePlayerSleep", true);
            builder.pop();

            builder.push("Vein Mining");
            enableVeinMining = builder.comment("Allow Gatherers to vein mine ores")
                    .define("enableVeinMining", true);
            veinMiningLimit = builder.comment("Maximum number of blocks to break in one vein mine")
                    .defineInRange("veinMiningLimit", 64, 1, 1024);
            veinMiningAllowedOres = builder.comment("List of Blocks (e.g. 'minecraft:coal_ore') or Tags (start with #, e.g. '#forge:ores') allowed for vein mining")
                    .defineList("veinMiningAllowedOres", List.of("#forge:ores", "#forge:obsidian"), obj -> obj instanceof String);
            builder.pop();
        }
    }

    public static class Client {
        public final ForgeConfigSpec.IntValue pingDuration;
        public final ForgeConfigSpec.BooleanValue showBeaconBeam;
        public final ForgeConfigSpec.ConfigValue<String> beamColor;

        public Client(ForgeConfigSpec.Builder builder) {
            builder.push("Ping");
            pingDuration = builder.comment("How long the ping lasts in seconds")
                    .defineInRange("pingDuration", 5, 1, 60);
            showBeaconBeam = builder.comment("Render a beacon beam at the ping location")
                    .define("showBeaconBeam", true);
            beamColor = builder.comment("Color of the beam (Hex Code string)")
                    .define("beamColor", "#FFD700"); // Default Gold
            builder.pop();
        }
    }
}
