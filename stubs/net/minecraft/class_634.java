// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

import java.util.Collection;
import java.util.UUID;

public record class_634(Collection<UUID> method_31363) {}
