// Stand-in for Fabric Loader and the Minecraft client: starts the mod and calls its mixins where the game would.
package stubs;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpServer;

import fr.sylelor.wyp.api.WYPCache;
import fr.sylelor.wyp.client.WhatYourPronounsClient;
import fr.sylelor.wyp.client.mixin.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.*;

import net.minecraft.*;

public class Host {
    public static void main(String[] args) throws Exception {
        HttpServer server = PronounDB.start(JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject());
        System.setProperty("wyp.api", "http://localhost:" + server.getAddress().getPort());
        new WhatYourPronounsClient().onInitializeClient();
        Collection<UUID> players = class_310.method_1551().method_1562().method_31363();
        for (int i = 1; i < args.length; i++) players.add(UUID.fromString(args[i].split("=")[1]));
        // Passes null where the game would pass the player info packet.
        call(new ClientPlayNetworkMixin(), "onPlayerInfo", (Object) null);
        ChatMessageMixin chat = new ChatMessageMixin() {
            @Override
            protected boolean method_44943(class_2556.class_7602 params, class_7471 message, class_2561 decorated, GameProfile sender, boolean secure, Instant timestamp) {
                return true;
            }
        };
        SocialInteractionMixin social = new SocialInteractionMixin();
        Field socialId = SocialInteractionMixin.class.getDeclaredField("field_26856");
        socialId.setAccessible(true);
        for (int i = 1; i < args.length; i++) {
            String name = args[i].split("=")[0];
            GameProfile profile = new GameProfile(UUID.fromString(args[i].split("=")[1]));
            // Waits for each lookup before drawing, which the game does not do.
            WYPCache.get(profile.getId()).join();
            Object line = call(chat, "decorate", class_2561.method_43470("<" + name + "> hi"), null, null, null, profile);
            Object tag = call(new EntityRendererMixin<>(), "modifyNametag", class_2561.method_43470(name), new class_1657(profile));
            class_332 context = new class_332();
            socialId.set(social, profile.getId());
            call(social, "replaceText", context, null, name, 0, 0, 0, false);
            EntityContentMixin hover = new EntityContentMixin();
            hover.field_24351 = class_1299.field_6097;
            hover.field_24352 = profile.getId();
            hover.field_24353 = class_2561.method_43470(name);
            call(hover, "modifyTooltip", (Object) null);
            System.out.println(line + " | " + tag + " | " + context.drawn + " | " + hover.field_24353);
        }
        call(new PlayerInfoRemoveMixin(), "onPlayerInfoRemove", new class_7828(List.copyOf(players)), null);
        players.clear();
        server.stop(0);
    }

    private static Object call(Object mixin, String name, Object... args) throws Exception {
        for (Class<?> type = mixin.getClass(); ; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals(name)) continue;
                method.setAccessible(true);
                return method.invoke(mixin, args);
            }
        }
    }
}
