// Stand-in for TextJustify-Android's Direction (not served): the direction text runs in; right to
// left is the reversed one.
package com.bluejamesbond.text.style;

public enum Direction {
    LEFT_TO_RIGHT(false),
    RIGHT_TO_LEFT(true);

    private final boolean reverse;

    Direction(boolean reverse) {
        this.reverse = reverse;
    }

    public boolean isReverse() {
        return reverse;
    }
}
