/*
 * Forwards a TextView's editor action to the owner's event scripts. Each action gets a fresh
 * EventDispatcher that shares the owner's context and scope. The view id, the view, the action id
 * and three key-event fields are stored as variables on it. The script text in slot 2 of the
 * view's tag array is then passed to the owner's callEvent, and that result becomes the listener's
 * return value.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {

    /**
     * Set once in the constructor; supplies the context and scope for every per-action dispatcher
     * and receives the callEvent call.
     */
    final EventDispatcher owner;

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        // Each char is XORed with a key picked by its index mod 4 (index 5 uses the second key),
        // and every fourth char is bit-complemented instead; the char cast keeps only the low 16
        // bits of each int key.
        StringBuilder sb = new StringBuilder();
        char[] ca = str.toCharArray();
        for (int i = 0; i < ca.length; ++i)
            switch (i % 4) {
                case 0:
                    sb.append((char) (ca[i] ^ 0x8e7b3bde));
                    break;
                case 1:
                    sb.append((char) (ca[i] ^ 0x87c5ff8c));
                    break;
                case 2:
                    sb.append((char) (ca[i] ^ 0x43ebf773));
                    break;
                default:
                    sb.append((char) (~ca[i]));
            }
        return sb.toString();
    }

    EditorActionHandler(EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A new dispatcher per action keeps one event's variables from carrying into the next,
        // while the context and scope stay shared with the owner.
        EventDispatcher fc = new EventDispatcher(
                EventDispatcher.getContext(owner),
                EventDispatcher.getScope(owner));
        fc.setVariable(decode("").intern(), view.getId());
        fc.setVariable(decode("").intern(), view);
        fc.setVariable(decode("").intern(), actionId);
        // The event can be null, so these three variables get null instead of a value and no key
        // method is called on a null event.
        fc.setVariable(decode("").intern(), event != null ? event.getAction() : null);
        fc.setVariable(decode("").intern(), event != null ? event.getRepeatCount() : null);
        fc.setVariable(decode("").intern(), event != null ? event.getKeyCode() : null);
        // The view's tag must be an Object[] with at least three slots, or the cast or the index
        // throws.
        return EventDispatcher.callEvent(owner, fc,
                decode("").intern(),
                ((Object[]) view.getTag())[2].toString());
    }
}
