// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public class class_897 {}
