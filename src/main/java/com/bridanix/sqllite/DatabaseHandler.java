/*
 * Keeps review drafts and cached feed entries in a local SQLite database through Android's
 * SQLiteOpenHelper. The constructor fixes the file name and schema version, and the helper calls
 * onCreate on first open or onUpgrade when the stored version is lower. onCreate defines three
 * tables: drafts keyed by category and user, plus public and private feed tables with the same
 * layout. Feed methods take the target table name from the caller, write FeedModel rows, read them
 * back newest rowId first, or clear a table. Draft methods insert, fetch, update and delete
 * DraftModel rows, filtering by userId wherever they select rows.
 */
package com.bridanix.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bridanix.models.DraftModel;
import com.bridanix.models.FeedModel;

import java.util.ArrayList;

/**
 * The first getWritableDatabase or getReadableDatabase call opens the file and runs onCreate or
 * onUpgrade as needed before any statement in the methods below executes.
 */
public class DatabaseHandler extends SQLiteOpenHelper {


    //====================== Draft variables	starts here=================================

    public static final String CAT_ID = "catId";
    /**
     * The draft column names serve as the SQL schema names in onCreate, as ContentValues keys and
     * in selections, so renaming one also renames the column for new installs and needs a matching
     * onUpgrade step for existing ones.
     */
    public static final String CAT_NAME = "catName";
    public static final String RECOMMENDATION = "recommendation";
    public static final String REVIEW_TITLE = "reviewTitle";
    public static final String REVIEW_BODY = "reviewBody";
    public static final String STAR_RATING = "starRating";
    public static final String QUESTION_ID = "questionId";
    public static final String QUESTION_NAME = "questionName";
    public static final String QUESTION_RATING = "questionRating";
    /**
     * Together with catId this forms the drafts primary key, so each user holds at most one draft
     * per category.
     */
    public static final String USER_ID = "userId";
    public static final String DATE = "date";
    public static final String LEVEL_NAME = "levelName";
    public static final String IMAGE_URL = "levelImageUrl";
    /**
     * The helper opens this file in the app's database directory; a different name would open a
     * new empty database instead of migrating this one.
     */
    private static final String DATABASE_NAME = "BridaNix.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion, so
     * each schema change needs a guarded step there and the final layout in onCreate for fresh
     * installs.
     */
    private static final int DATABASE_VERSION = 12;
    private static final String TABLE_DRAFTS = "tbl_drafts";
    // Column defaults to CURRENT_TIMESTAMP
    public static final String TIMESTAMP = "timestamp";
    /**
     * deleteDraftBasedOnParent removes all of a user's drafts sharing one value here, and treats
     * the value "0" as having no parent.
     */
    public static final String MERGE_PARENT_ID = "parentId";
    public static final String IS_ADVICE = "isAdvice";
    /**
     * This is the only INTEGER draft column and is read back with getInt; every other draft column
     * is VARCHAR apart from the timestamp.
     */
    public static final String PASTE_COUNT = "pasteCount";

    //====================== Draft variables	ends here=================================


    //====================== Feed banner variables	starts here=================================

    public static final String FEED_CAT_ID = "catId";
    public static final String FEED_CAT_NAME = "catName";
    public static final String FEED_ROW_ID = "rowId";
    public static final String FEED_USER_ID = "userId";
    public static final String FEED_USERNAME = "username";
    public static final String FEED_ACTIVITY_ID = "activityId";
    public static final String FEED_LEVEL = "level";
    public static final String FEED_IMAGE_PATH1 = "image1";
    public static final String FEED_IMAGE_PATH2 = "image2";
    public static final String FEED_TRUSTED_ID = "trustedId";
    public static final String FEED_TRUSTED_NAME = "trustedName";
    public static final String FEED_USER_IMG = "userImg";
    public static final String FEED_MS_DATE = "msDate";
    /**
     * addFeed fills this column from its loginId parameter rather than from the model, and
     * getAllFeeds never reads it back.
     */
    public static final String FEED_LOGIN_ID = "loginId";

    public static final String FEED_REVIEW_ID = "reviewId";
    public static final String FEED_REVIEW_TITLE = "reviewTitle";
    public static final String FEED_REVIEW_CONTENT = "reviewContent";
    public static final String FEED_RECOMMENDATION = "recommendation";
    public static final String FEED_PRODUCT_IMG_PATH = "productImage";

    public static final String FEED_ISVERIFIED = "isVerified";
    public static final String FEED_ISCORP = "isCorp";
    public static final String FEED_ISANONYMOUS = "isAnonymous";
    public static final String FEED_USERBADGE = "userBadge";
    public static final String FEED_MSID = "msId";
    public static final String FEED_ISGOLDUSER = "isGoldUser";

    /**
     * Callers pass one of these two names as tableName to the feed methods, which splice it into
     * the SQL text, so it must be one of them.
     */
    public static final String TABLE_PUBLIC_FEEDS = "tbl_public_feeds";
    public static final String TABLE_PRIVATE_FEEDS = "tbl_private_feeds";

    //====================== Feed banner variables	ends here=================================


    public DatabaseHandler(Context context) {
        // A null factory selects the default cursor factory; DATABASE_VERSION decides whether
        // onCreate or onUpgrade runs on open.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Create the table as per the newly updated table constraints
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Table Drafts
        String DRAFTS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_DRAFTS + "("
                + CAT_ID + " VARCHAR NOT NULL,"
                + CAT_NAME + " VARCHAR,"
                + RECOMMENDATION + " VARCHAR,"
                + REVIEW_TITLE + " VARCHAR,"
                + REVIEW_BODY + " VARCHAR,"
                + STAR_RATING + " VARCHAR,"
                + QUESTION_ID + " VARCHAR,"
                + QUESTION_NAME + " VARCHAR,"
                + QUESTION_RATING + " VARCHAR,"
                + USER_ID + " VARCHAR,"
                + DATE + " VARCHAR,"
                + LEVEL_NAME + " VARCHAR,"
                + IMAGE_URL + " VARCHAR,"
                + TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP,"
                + MERGE_PARENT_ID + " VARCHAR,"
                + IS_ADVICE + " VARCHAR,"
                + PASTE_COUNT + " INTEGER,"
                + "PRIMARY KEY(" + CAT_ID + "," + USER_ID + "))";
        // IF NOT EXISTS lets onUpgrade call onCreate again while other tables still exist; with
        // the composite key, a second insert for the same catId and userId fails in addDraft, so
        // existing drafts go through updateDraft.
        db.execSQL(DRAFTS_TABLE);


        // Tables Feeds Properties
        String PUBLIC_FEED_PROPERTIES_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_PUBLIC_FEEDS + "("
                + FEED_ROW_ID + " BIGINT,"
                + FEED_USER_ID + " VARCHAR,"
                + FEED_USERNAME + " VARCHAR,"
                + FEED_ACTIVITY_ID + " VARCHAR,"
                + FEED_CAT_ID + " VARCHAR,"
                + FEED_CAT_NAME + " VARCHAR,"
                + FEED_LEVEL + " VARCHAR,"
                + FEED_IMAGE_PATH1 + " VARCHAR,"
                + FEED_IMAGE_PATH2 + " VARCHAR,"
                + FEED_TRUSTED_ID + " VARCHAR,"
                + FEED_TRUSTED_NAME + " VARCHAR,"
                + FEED_USER_IMG + " VARCHAR,"
                + FEED_MS_DATE + " VARCHAR,"
                + FEED_LOGIN_ID + " VARCHAR,"
                + FEED_REVIEW_ID + " VARCHAR,"
                + FEED_REVIEW_TITLE + " VARCHAR,"
                + FEED_REVIEW_CONTENT + " VARCHAR,"
                + FEED_RECOMMENDATION + " VARCHAR,"
                + FEED_PRODUCT_IMG_PATH + " VARCHAR,"
                + FEED_ISVERIFIED + " VARCHAR,"
                + FEED_ISCORP + " VARCHAR,"
                + FEED_ISANONYMOUS + " VARCHAR,"
                + FEED_USERBADGE + " VARCHAR,"
                + FEED_MSID + " VARCHAR,"
                + FEED_ISGOLDUSER + " VARCHAR,"
                + "UNIQUE(" + FEED_ROW_ID + ") ON CONFLICT REPLACE )";


        // ON CONFLICT REPLACE on rowId means inserting a feed whose rowId is already stored
        // deletes the old row and keeps the new one; this column order fixes the positions
        // getAllFeeds reads, 0 for rowId through 24 for isGoldUser.
        db.execSQL(PUBLIC_FEED_PROPERTIES_TABLE);


        // Identical layout to the public table; a column change must be made in both CREATE
        // statements and in the ALTER steps for both tables.
        String PRIVATE_FEED_PROPERTIES_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_PRIVATE_FEEDS + "("
                + FEED_ROW_ID + " BIGINT,"
                + FEED_USER_ID + " VARCHAR,"
                + FEED_USERNAME + " VARCHAR,"
                + FEED_ACTIVITY_ID + " VARCHAR,"
                + FEED_CAT_ID + " VARCHAR,"
                + FEED_CAT_NAME + " VARCHAR,"
                + FEED_LEVEL + " VARCHAR,"
                + FEED_IMAGE_PATH1 + " VARCHAR,"
                + FEED_IMAGE_PATH2 + " VARCHAR,"
                + FEED_TRUSTED_ID + " VARCHAR,"
                + FEED_TRUSTED_NAME + " VARCHAR,"
                + FEED_USER_IMG + " VARCHAR,"
                + FEED_MS_DATE + " VARCHAR,"
                + FEED_LOGIN_ID + " VARCHAR,"
                + FEED_REVIEW_ID + " VARCHAR,"
                + FEED_REVIEW_TITLE + " VARCHAR,"
                + FEED_REVIEW_CONTENT + " VARCHAR,"
                + FEED_RECOMMENDATION + " VARCHAR,"
                + FEED_PRODUCT_IMG_PATH + " VARCHAR,"
                + FEED_ISVERIFIED + " VARCHAR,"
                + FEED_ISCORP + " VARCHAR,"
                + FEED_ISANONYMOUS + " VARCHAR,"
                + FEED_USERBADGE + " VARCHAR,"
                + FEED_MSID + " VARCHAR,"
                + FEED_ISGOLDUSER + " VARCHAR,"
                + "UNIQUE(" + FEED_ROW_ID + ") ON CONFLICT REPLACE )";


        db.execSQL(PRIVATE_FEED_PROPERTIES_TABLE);


    }

    // Alter the table structure as per the new constraints without disturbing the existing data
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // SQLiteOpenHelper only calls onUpgrade when the stored version is below the requested
        // one; a downgrade goes to onDowngrade, which throws by default.
        if (newVersion > oldVersion) {

            ////////////////////////////////////feed areas starts here////////////////////////////////////

            if (oldVersion < 4) {
                // ADD COLUMN appends the column at the end of the table and leaves it NULL in
                // existing rows.
                String REVIEW_ID_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_REVIEW_ID + " VARCHAR";
                db.execSQL(REVIEW_ID_ALTRE_STR);
                String REVIEW_TITLE_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_REVIEW_TITLE + " VARCHAR";
                db.execSQL(REVIEW_TITLE_ALTRE_STR);
                String REVIEW_CONTENT_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_REVIEW_CONTENT + " VARCHAR";
                db.execSQL(REVIEW_CONTENT_ALTRE_STR);
                String RECOMMENDATION_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_RECOMMENDATION + " VARCHAR";
                db.execSQL(RECOMMENDATION_ALTRE_STR);
                String IMAGE_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_PRODUCT_IMG_PATH + " VARCHAR";
                db.execSQL(IMAGE_ALTRE_STR);

                // The same five review columns are added to the private table so both feed tables
                // keep one layout.
                String REVIEW_ID_ALTRE_STR12 = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_REVIEW_ID + " VARCHAR";
                db.execSQL(REVIEW_ID_ALTRE_STR12);
                String REVIEW_TITLE_ALTRE_STR2 = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_REVIEW_TITLE + " VARCHAR";
                db.execSQL(REVIEW_TITLE_ALTRE_STR2);
                String REVIEW_CONTENT_ALTRE_STR3 = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_REVIEW_CONTENT + " VARCHAR";
                db.execSQL(REVIEW_CONTENT_ALTRE_STR3);
                String RECOMMENDATION_ALTRE_STR4 = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_RECOMMENDATION + " VARCHAR";
                db.execSQL(RECOMMENDATION_ALTRE_STR4);
                String IMAGE_ALTRE_STR5 = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_PRODUCT_IMG_PATH + " VARCHAR";
                db.execSQL(IMAGE_ALTRE_STR5);

            }


            // Below version 6 only the public table gets these three flags; the private table
            // receives them in the next step, so an install at version 6 has them on public only.
            if (oldVersion < 6) {
                String isVerified_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_ISVERIFIED + " VARCHAR";
                db.execSQL(isVerified_ALTRE_STR);
                String isCorp_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_ISCORP + " VARCHAR";
                db.execSQL(isCorp_ALTRE_STR);
                String isAnonymous_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_ISANONYMOUS + " VARCHAR";
                db.execSQL(isAnonymous_ALTRE_STR);
            }


            if (oldVersion < 7) {
                String isVD_ALTRE_STR = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_ISVERIFIED + " VARCHAR";
                db.execSQL(isVD_ALTRE_STR);
                String isCorpD_ALTRE_STR = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_ISCORP + " VARCHAR";
                db.execSQL(isCorpD_ALTRE_STR);
                String isAnnD_ALTRE_STR = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_ISANONYMOUS + " VARCHAR";
                db.execSQL(isAnnD_ALTRE_STR);
            }


            // This step runs for version 8 too and, unlike the others, checks for the column
            // first, because ADD COLUMN with a name already present fails with a duplicate column
            // error.
            if (oldVersion <= 8) {

                // SELECT * here only serves to read the table's column names from the cursor;
                // getColumnIndex returns -1 when the name is absent.
                String checkPrivateTableUpgrated = "SELECT * from  " + TABLE_PRIVATE_FEEDS + "";
                Cursor c = db.rawQuery(checkPrivateTableUpgrated, null);
                // check whether the badge column already exists
                int index = c.getColumnIndex(FEED_USERBADGE);
                // Column names are known without moving to a row, so the cursor can close before
                // the check.
                c.close();
                if (index == -1) {
                    String isUserBadge_ALTRE_STR = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_USERBADGE + " VARCHAR";
                    db.execSQL(isUserBadge_ALTRE_STR); // add the column only if it is missing
                }

                // The same existence check is repeated for the public table.
                String checkPublicTableUpgrated = "SELECT * from  " + TABLE_PUBLIC_FEEDS + "";
                Cursor cPublc = db.rawQuery(checkPublicTableUpgrated, null);
                // check whether the badge column already exists
                int indexPublic = cPublc.getColumnIndex(FEED_USERBADGE);
                cPublc.close();
                if (indexPublic == -1) {
                    String isPublicUserBadge_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_USERBADGE + " VARCHAR";
                    db.execSQL(isPublicUserBadge_ALTRE_STR); // add the column only if it is missing
                }

            }


            // No existence check here, so from version 9 or lower both tables must still lack msId
            // or the ALTER fails.
            if (oldVersion <= 9) {

                String msIdPrivate_ALTRE_STR = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_MSID + " VARCHAR";
                db.execSQL(msIdPrivate_ALTRE_STR);

                String msIdPublic_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_MSID + " VARCHAR";
                db.execSQL(msIdPublic_ALTRE_STR);
            }

            // Adds isGoldUser to both tables without a check, on the same terms as the msId step.
            if (oldVersion <= 10) {

                String isGoldPrivate_ALTRE_STR = "ALTER TABLE " + TABLE_PRIVATE_FEEDS + " ADD COLUMN " + FEED_ISGOLDUSER + " VARCHAR";
                db.execSQL(isGoldPrivate_ALTRE_STR);

                String isGoldPublic_ALTRE_STR = "ALTER TABLE " + TABLE_PUBLIC_FEEDS + " ADD COLUMN " + FEED_ISGOLDUSER + " VARCHAR";
                db.execSQL(isGoldPublic_ALTRE_STR);


            }



            ////////////////////////////////////feed areas ends here////////////////////////////////////

            // The drafts key becomes catId plus userId. SQLite cannot change a key in place, so the
            // table is rebuilt with the same columns and its rows copied over.
            if (oldVersion <= 11) {
                // Renaming keeps the old rows under tbl_drafts_old so onCreate can create a fresh
                // tbl_drafts with the composite key.
                db.execSQL("ALTER TABLE " + TABLE_DRAFTS + " RENAME TO " + TABLE_DRAFTS + "_old");
                // onCreate also re-runs the feed CREATE TABLE IF NOT EXISTS statements, which do
                // nothing for tables already present.
                onCreate(db);
                // SELECT * copies by position, so the old table needs the same 17 columns in the
                // same order; two old rows with the same catId and userId break the new key,
                // execSQL throws, and the helper's upgrade transaction rolls back.
                db.execSQL("INSERT INTO " + TABLE_DRAFTS + " SELECT * FROM " + TABLE_DRAFTS + "_old");
                // The old copy is dropped only after every row has been copied into the new table.
                db.execSQL("DROP TABLE " + TABLE_DRAFTS + "_old");
            }
        }
    }

    /*====================== Feed Data base	starts here-=================================*/


    public void addFeed(FeedModel feedsProperties, String loginId, String tableName) {
        // Opening the writable database here can itself trigger onCreate or onUpgrade on first
        // use.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // rowId is stored as a number, so sorting and the unique constraint compare numerically;
        // "1024" becomes 1024, while a null or non-numeric string makes Long.parseLong throw
        // NumberFormatException before anything is written.
        values.put(FEED_ROW_ID, Long.parseLong(feedsProperties.getRowId()));
        values.put(FEED_USER_ID, feedsProperties.getUserId());
        values.put(FEED_USERNAME, feedsProperties.getUserName());
        values.put(FEED_ACTIVITY_ID, feedsProperties.getActivityId());
        values.put(FEED_CAT_ID, feedsProperties.getCatId());
        values.put(FEED_CAT_NAME, feedsProperties.getCatName());
        values.put(FEED_LEVEL, feedsProperties.getLevel1());
        values.put(FEED_IMAGE_PATH1, feedsProperties.getImagePath1());
        values.put(FEED_IMAGE_PATH2, feedsProperties.getImagePath2());
        values.put(FEED_TRUSTED_ID, feedsProperties.getTrustedId());
        values.put(FEED_TRUSTED_NAME, feedsProperties.getTrustedName());
        values.put(FEED_USER_IMG, feedsProperties.getUserImg());
        values.put(FEED_MS_DATE, feedsProperties.getMsDate());
        // The login id comes from the caller, not from the model.
        values.put(FEED_LOGIN_ID, loginId);
        values.put(FEED_REVIEW_ID, feedsProperties.getReview_id());
        values.put(FEED_REVIEW_TITLE, feedsProperties.getReviewTitle());
        values.put(FEED_REVIEW_CONTENT, feedsProperties.getReviewContent());
        values.put(FEED_RECOMMENDATION, feedsProperties.getRecommendation());
        values.put(FEED_PRODUCT_IMG_PATH, feedsProperties.getProductphoto());
        values.put(FEED_ISVERIFIED, feedsProperties.getIsVerified());
        values.put(FEED_ISCORP, feedsProperties.getIsCorp());
        values.put(FEED_ISANONYMOUS, feedsProperties.getIsAnonymous());
        values.put(FEED_USERBADGE, feedsProperties.getUserBadge());
        values.put(FEED_MSID, feedsProperties.getMsId());
        values.put(FEED_ISGOLDUSER, feedsProperties.getIsGoldUser());

        // insert returns the new row id or -1 on failure rather than throwing, and the result is
        // ignored here; a repeated rowId replaces the stored row because of the table's conflict
        // clause.
        db.insert(tableName, null, values);
        db.close();
    }

    /**
     * Reads every row of the given table into FeedModel objects, ordered by rowId from highest to
     * lowest.
     */
    public ArrayList<FeedModel> getAllFeeds(String tableName) {
        ArrayList<FeedModel> feedList = new ArrayList<FeedModel>();

        // A declared column named rowId takes precedence in SQLite over the built-in rowid alias,
        // so the sort uses the stored feed id.
        String selectQueryFeeds = "SELECT DISTINCT * FROM " + tableName + " ORDER BY rowId DESC;";


        // A writable handle is used although the method only reads.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursorFeeds = db.rawQuery(selectQueryFeeds, null);
        // moveToFirst returns false on an empty table, so the method then returns an empty list
        // rather than null.
        if (cursorFeeds.moveToFirst()) {
            do {
                FeedModel feedsProperties = new FeedModel();
                // Positions follow the onCreate column order because the query is SELECT *; index
                // 0 is rowId and 24 is isGoldUser.
                feedsProperties.setRowId(cursorFeeds.getString(0));
                feedsProperties.setUserId(cursorFeeds.getString(1));
                feedsProperties.setUserName(cursorFeeds.getString(2));
                feedsProperties.setActivityId(cursorFeeds.getString(3));
                feedsProperties.setCatId(cursorFeeds.getString(4));
                feedsProperties.setCatName(cursorFeeds.getString(5));
                feedsProperties.setLevel1(cursorFeeds.getString(6));
                feedsProperties.setImagePath1(cursorFeeds.getString(7));
                feedsProperties.setImagePath2(cursorFeeds.getString(8));
                feedsProperties.setTrustedId(cursorFeeds.getString(9));
                feedsProperties.setTrustedName(cursorFeeds.getString(10));
                feedsProperties.setUserImg(cursorFeeds.getString(11));
                feedsProperties.setMsDate(cursorFeeds.getString(12));
                // Position 13 holds loginId and is skipped, so review fields start at 14.
                feedsProperties.setReview_id(cursorFeeds.getString(14));
                feedsProperties.setReviewTitle(cursorFeeds.getString(15));
                feedsProperties.setReviewContent(cursorFeeds.getString(16));
                feedsProperties.setRecommendation(cursorFeeds.getString(17));
                feedsProperties.setProductphoto(cursorFeeds.getString(18));
                feedsProperties.setIsVerified(cursorFeeds.getString(19));
                feedsProperties.setIsCorp(cursorFeeds.getString(20));
                feedsProperties.setIsAnonymous(cursorFeeds.getString(21));
                feedsProperties.setUserBadge(cursorFeeds.getString(22));
                feedsProperties.setMsId(cursorFeeds.getString(23));
                feedsProperties.setIsGoldUser(cursorFeeds.getString(24));
                feedList.add(feedsProperties);

            } while (cursorFeeds.moveToNext());
        }

        cursorFeeds.close();
        db.close();
        return feedList;
    }

    /**
     * Deletes every row but keeps the table and its schema, which suits a full feed refresh before
     * addFeed calls.
     */
    public void removeAllFeeds(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuery = "DELETE FROM " + tableName + ";";
        db.execSQL(deleteQuery);
        db.close();
    }

    /*====================== Feed Data base	ends here-=================================*/


    public void addDraft(DraftModel table_drafts) {
        // TIMESTAMP is always named in the insert, so a null timestamp in the model stores NULL
        // instead of the CURRENT_TIMESTAMP default.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(CAT_ID, table_drafts.getCatId());
        values.put(CAT_NAME, table_drafts.getCatName());
        values.put(RECOMMENDATION, table_drafts.getRecommendation());
        values.put(REVIEW_TITLE, table_drafts.getReviewTitle());
        values.put(REVIEW_BODY, table_drafts.getReviewBody());
        values.put(STAR_RATING, table_drafts.getStarRating());
        values.put(QUESTION_ID, table_drafts.getQuestionId());
        values.put(QUESTION_NAME, table_drafts.getQuestionName());
        values.put(QUESTION_RATING, table_drafts.getQuestionRating());
        values.put(USER_ID, table_drafts.getUserId());
        values.put(DATE, table_drafts.getDate());
        values.put(LEVEL_NAME, table_drafts.getLevelName());
        values.put(IMAGE_URL, table_drafts.getImageUrl());
        values.put(TIMESTAMP, table_drafts.getTimeStamp());
        values.put(MERGE_PARENT_ID, table_drafts.getMergeParentId());
        values.put(IS_ADVICE, table_drafts.getIsAdvice());
        values.put(PASTE_COUNT, table_drafts.getPasteCount());


        // Drafts inserting Row
        long i_check = db.insert(TABLE_DRAFTS, null, values);
        db.close(); // Closing database connection
        // Both outcomes are logged at error level, success included.
        if (i_check != -1)
            Log.e(getClass().getSimpleName(), "New Row inserted");
        else
            Log.e(getClass().getSimpleName(), "Something went wrong");

    }

    /**
     * Matches both key columns, so at most one row can come back; with no match it returns a new
     * empty DraftModel, never null.
     */
    public DraftModel getSingleDraft(String catId,String userId) {
        SQLiteDatabase db = this.getReadableDatabase();
        DraftModel draftModel = new DraftModel();

        // The column array fixes positions 0 to 16 read below, regardless of the table's physical
        // column order.
        Cursor cursor = db.query(TABLE_DRAFTS, new String[]{CAT_ID, CAT_NAME, RECOMMENDATION,
                        REVIEW_TITLE, REVIEW_BODY, STAR_RATING, QUESTION_ID, QUESTION_NAME, QUESTION_RATING, USER_ID, DATE, LEVEL_NAME, IMAGE_URL,
                        TIMESTAMP, MERGE_PARENT_ID, IS_ADVICE,PASTE_COUNT}, CAT_ID + "=? AND " + USER_ID + "=?",
                new String[]{String.valueOf(catId), String.valueOf(userId)}, null, null, null, null);


        // getCount and moveToFirst both have to succeed before fields are copied; otherwise the
        // model stays at its defaults.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {

                draftModel.setCatId(cursor.getString(0));
                draftModel.setCatName(cursor.getString(1));
                draftModel.setRecommendation(cursor.getString(2));
                draftModel.setReviewTitle(cursor.getString(3));
                draftModel.setReviewBody(cursor.getString(4));
                draftModel.setStarRating(cursor.getString(5));
                draftModel.setQuestionId(cursor.getString(6));
                draftModel.setQuestionName(cursor.getString(7));
                draftModel.setQuestionRating(cursor.getString(8));
                draftModel.setUserId(cursor.getString(9));
                draftModel.setDate(cursor.getString(10));
                draftModel.setLevelName(cursor.getString(11));
                draftModel.setImageUrl(cursor.getString(12));
                draftModel.setTimeStamp(cursor.getString(13));
                draftModel.setMergeParentId(cursor.getString(14));
                draftModel.setIsAdvice(cursor.getString(15));
                // pasteCount is the only field read as an int.
                draftModel.setPasteCount(cursor.getInt(16));

            }
        }
        cursor.close();
        db.close();// Closing database connection
        return draftModel;
    }
    /**
     * Overwrites all 17 columns of the row whose catId and userId match the model and returns the
     * number of rows changed: 1 when the draft exists, 0 when it doesn't.
     */
    public int updateDraft(DraftModel table_drafts) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CAT_ID, table_drafts.getCatId());
        values.put(CAT_NAME, table_drafts.getCatName());
        values.put(RECOMMENDATION, table_drafts.getRecommendation());
        values.put(REVIEW_TITLE, table_drafts.getReviewTitle());
        values.put(REVIEW_BODY, table_drafts.getReviewBody());
        values.put(STAR_RATING, table_drafts.getStarRating());
        values.put(QUESTION_ID, table_drafts.getQuestionId());
        values.put(QUESTION_NAME, table_drafts.getQuestionName());
        values.put(QUESTION_RATING, table_drafts.getQuestionRating());
        values.put(USER_ID, table_drafts.getUserId());
        values.put(DATE, table_drafts.getDate());
        values.put(LEVEL_NAME, table_drafts.getLevelName());
        values.put(IMAGE_URL, table_drafts.getImageUrl());
        values.put(TIMESTAMP, table_drafts.getTimeStamp());
        values.put(MERGE_PARENT_ID, table_drafts.getMergeParentId());
        values.put(IS_ADVICE, table_drafts.getIsAdvice());
        values.put(PASTE_COUNT, table_drafts.getPasteCount());



        // updating row using cat_id and user_id
        return db.update(TABLE_DRAFTS, values, CAT_ID + " = ? AND " + USER_ID + "=?",
                new String[]{String.valueOf(table_drafts.getCatId()),String.valueOf(table_drafts.getUserId())});
    }

    /**
     * Removes the one draft for this category and user; nothing happens if none exists.
     */
    public void deleteSingleDraft(String catId,String user_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_DRAFTS, CAT_ID + " = ? AND " + USER_ID + "=?",
                new String[]{String.valueOf(catId),String.valueOf(user_id)});
        db.close();
    }
    /**
     * Removes every draft of this user whose parentId equals the given value, such as all drafts
     * merged under one parent.
     */
    public void deleteDraftBasedOnParent(String parentId,String user_id) {
        // "0" means no parent, so nothing is deleted; a null parentId throws NullPointerException
        // at this call.
        if(!parentId.equalsIgnoreCase("0")) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete(TABLE_DRAFTS, MERGE_PARENT_ID + " = ? AND " + USER_ID + "=?",
                    new String[]{String.valueOf(parentId), String.valueOf(user_id)});
            db.close();
        }
    }

    public void deleteMultipleDraft(String delete_ids, String user_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // delete_ids is spliced into the IN list as SQL text and only user_id is bound, so it must
        // already be a comma-separated list of SQL values; for example "'12','15'" deletes that
        // user's drafts with catId 12 or 15.
        String deleteQuery = "delete from " + TABLE_DRAFTS + " where " + CAT_ID + " in(" + delete_ids + ") AND " + USER_ID + "=?;";
        db.execSQL(deleteQuery, new Object[]{String.valueOf(user_id)});
        db.close();
    }


    /**
     * Returns all of a user's drafts, newest timestamp first; NULL timestamps sort last under
     * DESC.
     */
    public ArrayList<DraftModel> getAllDrafts(String user_id) {
        ArrayList<DraftModel> draftList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_DRAFTS + " where " + USER_ID + "=? ORDER BY " + TIMESTAMP + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(user_id)});


        if (cursor.moveToFirst()) {
            do {
                DraftModel table_drafts = new DraftModel();

                // These reads rely on the table's column order, since the query is SELECT *. The
                // drafts table is only rebuilt by onCreate in onUpgrade, so that order is the one
                // declared in onCreate.
                table_drafts.setCatId(cursor.getString(0));
                table_drafts.setCatName(cursor.getString(1));
                table_drafts.setRecommendation(cursor.getString(2));
                table_drafts.setReviewTitle(cursor.getString(3));
                table_drafts.setReviewBody(cursor.getString(4));
                table_drafts.setStarRating(cursor.getString(5));
                table_drafts.setQuestionId(cursor.getString(6));
                table_drafts.setQuestionName(cursor.getString(7));
                table_drafts.setQuestionRating(cursor.getString(8));
                table_drafts.setUserId(cursor.getString(9));
                table_drafts.setDate(cursor.getString(10));
                table_drafts.setLevelName(cursor.getString(11));
                table_drafts.setImageUrl(cursor.getString(12));
                table_drafts.setTimeStamp(cursor.getString(13));
                // Draft status isn't stored in the table, so every loaded draft starts as false.
                table_drafts.setDraftStatus(false);
                table_drafts.setMergeParentId(cursor.getString(14));
                table_drafts.setIsAdvice(cursor.getString(15));
                table_drafts.setPasteCount(cursor.getInt(16));
                // Adding draft to list
                draftList.add(table_drafts);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close(); // Closing database connection

        // return drafts list
        return draftList;
    }

    public int getRowCount(String user_id) {
        // COUNT(1) counts the user's drafts, and an aggregate without GROUP BY always yields one
        // row, so moveToFirst succeeds and the result is 0 for a user with no drafts.
        String countQuery = "SELECT COUNT" + " (1) FROM " + TABLE_DRAFTS + " where " + USER_ID + "=?;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(user_id)});
        cursor.moveToFirst();
        int rowCount = cursor.getInt(0);
        cursor.close();
        return rowCount;
    }


}
