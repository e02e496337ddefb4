/*
 * Registers the /bestie command tree and a /pouch shortcut. The link subcommand stores a pouch ID
 * in the player's persistent data. The pouch command reads that ID and opens a chest menu over the
 * container SharedPouchProvider gives for it, so players linked to the same ID open the same
 * pouch. The role subcommand writes a CoopRole value. Each handler returns 1 on success and 0 on
 * failure.
 */
package com.example.coopbesties;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coopbesties")
public class ModCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("bestie")
                .then(Commands.m_82127_("role")
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("role", StringArgumentType.word())
                                        .suggests((c, b) -> {
                                            // These are only tab-completion hints; the word
                                            // argument accepts any word, and setRole checks it.
                                            b.suggest("protector");
                                            b.suggest("gatherer");
                                            b.suggest("none");
                                            return b.buildFuture();
                                        })
                                        .executes(ctx -> setRole(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), StringArgumentType.getString(ctx, "role")))
                                )
                        )
                )
                .then(Commands.m_82127_("link")
                        .then(Commands.m_82129_("id", StringArgumentType.word())
                                .executes(ctx -> linkPouch(ctx.getSource().m_81375_(), StringArgumentType.getString(ctx, "id")))
                        )
                )
                .then(Commands.m_82127_("pouch")
                        .executes(ctx -> openPouch(ctx.getSource().m_81375_()))
                )
        );
        
        // A second root, so /pouch and /bestie pouch both reach openPouch.
        dispatcher.register(Commands.m_82127_("pouch")
                .executes(ctx -> openPouch(ctx.getSource().m_81375_()))
        );
    }

    private static int linkPouch(ServerPlayer player, String id) {
        // Overwrites any earlier link; the ID is a single word and is not checked against existing
        // pouches.
        player.getPersistentData().m_128359_("PouchLinkID", id);
        player.m_213846_(Component.m_237113_("§aPouch linked to ID: " + id));
        return 1;
    }

    private static int openPouch(ServerPlayer player) {
        String linkId = player.getPersistentData().m_128461_("PouchLinkID");
        // An empty ID counts as not linked, and the command fails with a hint.
        if (linkId.isEmpty()) {
            player.m_213846_(Component.m_237113_("§cYou haven't linked a pouch yet! Use /bestie link <id>"));
            return 0;
        }

        // The menu factory captures both the provider and linkId, and the pouch container is
        // fetched when the menu is built.
        SharedPouchProvider provider = SharedPouchProvider.get(player.m_9236_());
        player.m_5893_(new SimpleMenuProvider(
                (id, inv, p) -> ChestMenu.m_39246_(id, inv, provider.getPouch(linkId)),
                Component.m_237113_("Shared Pouch: " + linkId)
        ));
        return 1;
    }

    private static int setRole(CommandSourceStack source, ServerPlayer player, String role) {
        // Lowercasing accepts input such as "Protector", and the value is always stored in lower
        // case.
        String val = role.toLowerCase();
        if (val.equals("protector") || val.equals("gatherer") || val.equals("none")) {
             player.getPersistentData().m_128359_("CoopRole", val);
             source.m_288197_(() -> Component.m_237113_("Set " + player.m_7755_().getString() + " to " + val), true);
             return 1;
        }
        // An unrecognised role sends no message and leaves CoopRole unchanged.
        return 0;
    }
}
