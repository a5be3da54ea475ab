// Stand-in for the game's PlayerEntity: keeps the hand of the last tool-break status sent.
package net.minecraft;

public class class_1657 {
    public class_1268 brokenHand;

    public void method_20236(class_1268 hand) {
        brokenHand = hand;
    }
}
