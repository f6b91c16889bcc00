/*
 * Keeps one settings row, holding a text size and a font name, in an SQLite table, and reads or
 * rewrites that row. The constructor opens the writable database straight away, so the helper's
 * onCreate runs on first use. onCreate builds the table and seeds row 1, which is the row every
 * getter and Update works on.
 */
package com.lormetra.devocionalesdiarios;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataSetting extends SQLiteOpenHelper {

	private static final String SETTING_TABLE_NAME = "setting"; 
	private SQLiteDatabase myDB;
	private static final int DATABASE_VERSION = 1;
	private static final String SETTING_TABLE_CREATE =
        "CREATE TABLE " + SETTING_TABLE_NAME + " (" 
            +"id int PRIMARY KEY, "
            +"size int, "
            +"type TEXT);";
	

	DataSetting(Context context) {
        super(context, "Settings", null, DATABASE_VERSION);
        myDB = this.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SETTING_TABLE_CREATE);
		// The seed row has size 25 and type 'font1', and it is the id 1 row that the getters and
		// Update rely on.
		db.execSQL("INSERT INTO setting VALUES (1,25,'font1')");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public int getSize(){
		Cursor c = myDB.rawQuery("SELECT size FROM setting Where id=1;", null);
		c.moveToLast();
		int x = c.getColumnIndex("size");		
        // The size column is read as text and then parsed, so a stored 25 comes back as the int
        // 25.
        int result = Integer.parseInt(c.getString(x));
        c.close();
        return result;
	}
	
	public String getType(){
		Cursor c = myDB.rawQuery("SELECT type FROM setting Where id=1;", null);
		c.moveToLast();
		int x = c.getColumnIndex("type");
		String result = c.getString(x);
		c.close();
        return result;
	}
	
	public void Update(int Tam, String type){
		myDB.execSQL("UPDATE setting SET size=?, type=? WHERE id=1;", new Object[]{Tam, type});
	}

}
