// Stand-in for Minecraft's PlayerListEntry.
package net.minecraft;

public class class_640 {}
