// Stand-in for Minecraft's SocialInteractionsPlayerListEntry.
package net.minecraft;

public class class_5519 {}
