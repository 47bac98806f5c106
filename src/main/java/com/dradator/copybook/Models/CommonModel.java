/*
 * Keeps app-wide flags in one lazily created singleton. Most values are persisted through
 * CommonDB: each getter reads a field of the record from getData(null), and each setter writes one
 * named property. The three need-update flags tell ContentManager which asset data to reapply, and
 * the first-run flag decides whether it reseeds the stores.
 */
package com.dradator.copybook.Models;

import com.dradator.copybook.Realm.CommonDB;

public class CommonModel {

    private static CommonModel    instance                   = null;
    public static CommonModel     shared()                   {
        if (instance == null) instance = new CommonModel();
        return instance;
    }

    private CommonModel() {
    }

    /**
     * Unlike the other values, these two fields live only in memory, so they start again as true
     * and false in each new process.
     */
    public boolean                isFirstOpen = true;
    public boolean                isFromFirebaseMessage = false;

    public CommonDB commonDB = new CommonDB();

    public void                 initDefault() { commonDB.initDefault(); }

    public boolean                 getIsFirstRun() { return commonDB.getData(null).isFirstRun; }
    public void                 setIsFirstRun(boolean isFirstRun) { commonDB.setProperty(CommonDB.Properties.isFirstRun, isFirstRun); }

    /**
     * This getter, getShowWeekHelper and getWeekSelectedID hand back boxed values unchanged, so a
     * caller that unboxes them depends on the stored field being non-null.
     */
    public Boolean              getShowBugReporter() { return commonDB.getData(null).showBugReporter; }
    public void                 setShowBugReporter(Boolean showBugReporter) { commonDB.setProperty(CommonDB.Properties.showBugReporter, showBugReporter); }

    public Boolean                 getShowWeekHelper() { return commonDB.getData(null).showWeekHelper; }
    public void                 setShowWeekHelper(Boolean showWeekHelper) { commonDB.setProperty(CommonDB.Properties.showWeekHelper, showWeekHelper); }

    public boolean                 getIsBibleNeedUpdate() { return commonDB.getData(null).isBibleNeedUpdate; }
    public void                 setIsBibleNeedUpdate(boolean isNeedUpdate) { commonDB.setProperty(CommonDB.Properties.isBibleNeedUpdate, isNeedUpdate); }

    public boolean                 getIsBirthdayNeedUpdate() { return commonDB.getData(null).isBirthdayNeedUpdate; }
    public void                 setIsBirthdayNeedUpdate(boolean isNeedUpdate) { commonDB.setProperty(CommonDB.Properties.isBirthdayNeedUpdate, isNeedUpdate); }

    public boolean                 getIsWeekNeedUpdate() { return commonDB.getData(null).isWeekNeedUpdate; }
    public void                 setIsWeekNeedUpdate(boolean isNeedUpdate) { commonDB.setProperty(CommonDB.Properties.isWeekNeedUpdate, isNeedUpdate); }

    public Integer                 getWeekSelectedID() { return commonDB.getData(null).weekSelectedID; }
    public void                 setWeekSelectedID(Integer weekSelectedID) { commonDB.setProperty(CommonDB.Properties.weekSelectedID, weekSelectedID); }

}
