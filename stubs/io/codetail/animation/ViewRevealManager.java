// Stand-in for io.codetail's ViewRevealManager (CircularReveal, not served). The code only names
// the type (HasViewRevealManager); reveals themselves go through ViewAnimationUtils.
package io.codetail.animation;

public class ViewRevealManager {
}
