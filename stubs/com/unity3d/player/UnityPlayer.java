package com.unity3d.player;

/**
 * Stand-in for the Unity engine's player, which Unity's build brings. A message that the real
 * player hands to a game object's script is printed as one line, "gameObject.method(message)".
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println(gameObject + "." + method + "(" + message + ")");
    }
}
