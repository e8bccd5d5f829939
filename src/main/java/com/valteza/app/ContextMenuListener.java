/*
 * Builds a view's context menu from the text of its tag. It cuts that text down to a menu section,
 * which gives the header title, one item for each split piece after the first, and an optional key
 * event. Each item's event is stored in the shared menu-event map under its item id. A new
 * Aid_YuCodeX on the same scope becomes the menu owner, which runs the key event now and the
 * picked item's event later.
 */
package com.valteza.app;

import android.view.ContextMenu;
import android.view.View;

import app.ui.AppUtils;

/**
 * 长按触发菜单
 */
class ContextMenuListener implements View.OnCreateContextMenuListener {
    final Aid_YuCodeX owner;
    final String eventName;

    // Decodes an obfuscated string literal
    private static String decode(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            switch (i % 4) {
                case 0:
                    builder.append((char) (cs[i] ^ 0xea719492));
                    break;
                case 1:
                    builder.append((char) (cs[i] ^ 0xe3453397));
                    break;
                case 2:
                    builder.append((char) (cs[i] ^ 0x71ae3679));
                    break;
                default:
                    builder.append((char) ~cs[i]);
                    break;
            }
        }
        return builder.toString();
    }

    ContextMenuListener(Aid_YuCodeX ui, String eventName) {
        this.owner = ui;
        this.eventName = eventName;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The tag must be an Object[] of at least three elements, or a ClassCastException or
        // ArrayIndexOutOfBoundsException is thrown.
        Object[] tag = (Object[]) v.getTag();
        String tagText = tag[2].toString();
        String menuText = AppUtils.substringBetween(tagText, decode("").intern(), decode("").intern());
        menu.setHeaderTitle(AppUtils.substringBetween(menuText, decode("").intern(), decode("").intern()));
        // Cleared first, so events from an earlier menu do not remain.
        Aid_YuCodeX.getMenuEvents().clear();
        String[] items = menuText.split(decode("").intern());
        // Piece 0 is not an item, and item ids equal piece indexes so they match the map keys:
        // three pieces give items 1 and 2.
        for (int i = 1; i < items.length; i++) {
            String it = items[i];
            menu.add(0, i, 0, AppUtils.substringBetween(it, null, decode("").intern()));
            Aid_YuCodeX.getMenuEvents().put(i, AppUtils.substringBetween(items[i], decode("").intern(), decode("").intern()));
        }

        String key = AppUtils.substringBetween(menuText, decode("").intern(), decode("").intern());
        // Each menu replaces the owner of the previous one.
        Aid_YuCodeX.setMenuOwner(new Aid_YuCodeX(owner.context, Aid_YuCodeX.getScope(owner)));
        Aid_YuCodeX.getMenuOwner().dim(decode("").intern(), v.getId());
        Aid_YuCodeX.getMenuOwner().dim(decode("").intern(), v);
        // Without a key, nothing runs when the menu opens.
        if (key != null) {
            if (eventName == null) {
                Aid_YuCodeX.getMenuOwner().YuGoX(key);
            } else {
                owner.goUIEventset(eventName, decode("").intern() + key, Aid_YuCodeX.getMenuOwner());
            }
        }
    }
}
