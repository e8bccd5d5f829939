/*
 * Builds a view's context menu from the tag text that build() stored in slot 2 of the view's
 * Object[] tag. It cuts a section out of that text, takes the header title from it, adds one item
 * per segment after the first, and records each item's event in EventDispatcher's static menu map
 * under the item id. It then installs a new EventDispatcher as the static menu owner, with the
 * view's id and the view as its variables, and may run a setup event. Because the map and the
 * owner are static, each menu shown replaces the previous menu's entries.
 */
package app.ui;

import android.view.ContextMenu;
import android.view.View;

class ContextMenuListener implements View.OnCreateContextMenuListener {

    /**
     * Changes each character by a rule that repeats every four positions: an XOR with one of three
     * constants at positions 0 to 2, and a bitwise NOT at position 3.
     */
    private static String decodeString(String s) {
        StringBuilder t = new StringBuilder();
        char chars[] = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    t.append((char) (chars[i] ^ (int) 0x8e7b3bbf));
                    break;
                case 1:
                    t.append((char) (chars[i] ^ (int) 0x87c60275));
                    break;
                case 2:
                    t.append((char) (chars[i] ^ (int) 0x43eb8b36));
                    break;
                default:
                    t.append((char) (~chars[i]));
                    break;
            }
        }
        return t.toString();
    }

    final EventDispatcher owner;

    ContextMenuListener(EventDispatcher _owner) {
        owner = _owner;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // A view whose tag is still a plain String, not the Object[] that build() sets, throws
        // ClassCastException here.
        String s = ((Object[]) v.getTag())[2].toString();
        s = AppUtils.substringBetween(s, decodeString("").intern(), decodeString("").intern());

        menu.setHeaderTitle(AppUtils.substringBetween(s, decodeString("").intern(), decodeString("").intern()));//title

        // Item ids restart at 1 for each menu, so the previous menu's events must be cleared
        // before the new ones are recorded.
        EventDispatcher.getMenuEvents().clear();

        String ss[] = s.split(decodeString("").intern());
        String t, t1, t2;
        // Starts at 1, so the text before the first separator is never an item; i is both the menu
        // item id and the key in menuEvents.
        for (int i = 1; i < ss.length; i++) {
            t1 = ss[i];
            t2 = decodeString("").intern();
            t = AppUtils.substringBetween(t1, null, t2);
            menu.add(0, i, 0, t);
            EventDispatcher.getMenuEvents().put(i, AppUtils.substringBetween(ss[i], t2, decodeString("").intern()));
        }
        t1 = decodeString("").intern();
        t2 = AppUtils.substringBetween(s, decodeString("").intern(), t1);
        // The new owner has the same context and scope but none of this owner's variables; the
        // menu's events run on it.
        EventDispatcher.setMenuOwner(new EventDispatcher(EventDispatcher.getContext(owner), EventDispatcher.getScope(owner)));

        EventDispatcher.getMenuOwner().setVariable(decodeString("").intern(), v.getId());
        EventDispatcher.getMenuOwner().setVariable(decodeString("").intern(), v);


        // Runs the setup event only when the section exists, that is, when substringBetween did
        // not give null.
        if (t2 != null) {
            EventDispatcher.getMenuOwner().runEvent(t2);
        }
    }

}
