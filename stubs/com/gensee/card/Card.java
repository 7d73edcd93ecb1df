// Stand-in for the Gensee live-class SDK (not served): an answer card (nothing in the app reads one).
package com.gensee.card;

public class Card {
}
