package unnamed;

/**
 * Receives the actions on a row of the followers or followees list.
 */
public interface FollowerActionListener {

    /** isChat: open a chat with the person; otherwise rate the person. */
    void onFollowerAction(Followee followee, boolean isChat);
}
