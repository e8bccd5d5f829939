/*
 * Runs a script when a view gains or loses focus. It builds a fresh EventDispatcher from the
 * owner's context and scope and stores the view id, the view and the new focus state. It then runs
 * the text found between two decoded markers inside slot 2 of the view's tag array.
 */
package app.ui;

import android.view.View;

class FocusChangeHandler implements View.OnFocusChangeListener {

    final EventDispatcher owner;

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        // Same position-keyed XOR scheme as the other handlers, but with its own three keys; the
        // fourth position is complemented.
        StringBuilder sb = new StringBuilder();
        char[] ca = str.toCharArray();
        for (int i = 0; i < ca.length; ++i)
            switch (i % 4) {
                case 0:
                    sb.append((char) (ca[i] ^ 0x8e7b3bfd));
                    break;
                case 1:
                    sb.append((char) (ca[i] ^ 0x87c5ff19));
                    break;
                case 2:
                    sb.append((char) (ca[i] ^ 0x43ebfb58));
                    break;
                default:
                    sb.append((char) (~ca[i]));
            }

        return sb.toString();
    }

    FocusChangeHandler(EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A per-event dispatcher, so the focus variables never overwrite those of another
        // handler's run.
        EventDispatcher fc = new EventDispatcher(
                EventDispatcher.getContext(owner),
                EventDispatcher.getScope(owner));
        fc.setVariable(decode("").intern(), view.getId());
        fc.setVariable(decode("").intern(), view);
        fc.setVariable(decode("").intern(), hasFocus);
        // The tag must be an Object[] with at least three slots; its third entry holds the
        // marked-up script text.
        fc.runEvent(AppUtils.substringBetween(((Object[]) view.getTag())[2].toString(),
                decode("").intern(), decode("").intern()));
    }
}
