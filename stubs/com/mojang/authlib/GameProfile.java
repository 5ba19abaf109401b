// Stand-in for Authlib's GameProfile.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId) {}
