package d7;

/**
 * Ad events sent to v5/report/reportLoadData; note is the text the report logs show.
 */
public enum AdEvent {
    AdLoaded("广告加载成功"),
    AdShowed("广告展示"),
    AdError("广告加载失败");

    public final String note;

    AdEvent(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
