/*
 * Holds one journal row; id, content and time are fixed once built, while collect stays mutable so
 * a tap can flip it in place.
 */
package com.belnedor.anniversary.entitys;

public class JournalEntity {
    public final long id;
    public final String content, time;
    public boolean collect;

    public JournalEntity(long id, String content, String time, boolean collect) {
        this.id = id;
        this.content = content;
        this.time = time;
        this.collect = collect;
    }
}
