package com.belnedor.anniversary.entitys;

public class JournalEntity {
    private final long id;
    private final String content;
    private final String time;
    private boolean collect;

    public JournalEntity(long id, String content, String time, boolean collect) {
        this.id = id;
        this.content = content;
        this.time = time;
        this.collect = collect;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
