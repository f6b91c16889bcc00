/*
 * Copies a prebuilt SQLite file of daily devotions from the app's assets into the app's databases
 * directory on first use, then reads one devotion per month and day from it. open() must run
 * first: it copies the file if it cannot yet be opened and keeps a read-write handle in
 * myDataBase, which the read methods use and close() releases. Each devotion has its RTF removed
 * and its book codes expanded before it is returned.
 */
package com.lormetra.devocionalesdiarios;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class manageDatabase extends SQLiteOpenHelper{
	
	private static String DB_PATH = "/data/data/com.lormetra.devocionalesdiarios/databases/";
	private static String DB_NAME = "ddd.db";
	/**
	 * Null until open() runs; both read methods use it without a check.
	 */
	private SQLiteDatabase myDataBase; 
	private InputStream is;
	private AssetManager am;
	private DataSetting ds;
	
	public manageDatabase(Context ctx) {
		
		// onCreate and onUpgrade are empty, so this helper builds no schema; the data lives only
		// in the copied DB_NAME file.
		super(ctx, "Devotions", null, 1);
		DB_PATH = ctx.getDatabasePath(DB_NAME).getParent() + "/";
	    am = ctx.getAssets();
	    ds = new DataSetting(ctx);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {}
	
	public void createDB() throws IOException{            
	    // An openable file means the copy already happened, so the asset is copied only once per
	    // install.
	    boolean dbExist = checkDataBase();

	    if(!dbExist)
	    {
	    	// Makes sure the databases directory exists before copying the bundled file
	    	this.getReadableDatabase();
	        try 
	        {
	    	    	copyDataBase();                        
	        } catch (IOException e) {        	
	        	throw new Error("Error copiando Base de Datos");
	        }
	    }        
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	
	public String readDatabaseNow() {
		Calendar rightNow = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence m + 1: on 5 March t is 5 and m is 2, so the query
		// asks for Month 3 and Day 5.
		int t = rightNow.get(Calendar.DATE);
		int m = rightNow.get(Calendar.MONTH);
		
		Log.e("404","LLEGAMOS"+t+" - "+m);
		
		Cursor c = myDataBase.rawQuery("SELECT Devotion FROM Devotions WHERE Month = '" + (m + 1) + "' AND Day = '"
				+ t + "';", null);
		int column = c.getColumnIndex("Devotion");
		String FinalResult = "SIN RESULTADOS";
		
		c.moveToFirst();

		// An empty cursor keeps the placeholder SIN RESULTADOS; if several rows match, only the
		// first is used.
		if(c.getCount() != 0){
			FinalResult = removeRTF( c.getString(column) );		
		}
		c.close();

		return FinalResult;
	}
	
	/**
	 * Expects month 1 to 12, as readDatabaseNow produces, with no range check.
	 */
	public String readDatabaseMD(int month,int day){
		Cursor c = myDataBase.rawQuery("SELECT Devotion FROM Devotions WHERE Month = '" + month + "' AND Day = '" + day
				+ "';", null);
		int column = c.getColumnIndex("Devotion");
		String FinalResult = "SIN RESULTADOS";
		
		c.moveToFirst();

		if(c.getCount() != 0){
			FinalResult = removeRTF( c.getString(column) );		
		}
		c.close();

		return FinalResult;
	}
	
	/**
	 * RTF is removed first so book codes are matched in plain text.
	 */
	private String removeRTF(String rawText){
        return replaceCite(CleanRtf.cleanRtf(rawText)).trim();
    }
	
	/**
	 * Each code with its underscore becomes the Spanish book name and a space, so Jua_3:16 becomes
	 * Juan 3:16; codes without the underscore stay as they are.
	 */
	private String replaceCite(String data){
		return data.replace("Gen_", "Génesis ").replace("Exo_", "Éxodo ").
				replace("Lev_", "Levíticos ").replace("Num_", "Números ").replace("Deu_", "Deuteronomios ").replace("Jos_", "Josué ")
				.replace("Jue_", "Jueces ").replace("Rut_", "Rut ").replace("1Sa_", "1 Samuel ").replace("2Sa_", "2 Samuel ")
				.replace("1Cr_", "1 Crónicas ").replace("2Cr_", "2 Crónicas ").replace("Esd_", "Esdras ").replace("Neh_", "Nehemías ")
				.replace("Est_", "Ester ").replace("Job_", "Job ").replace("Sal_", "Salmos ").replace("Prv_", "Proverbios ")
				.replace("Ecl_", "Eclesiastés ").replace("Can_", "Cantar de los cantares ").replace("Isa_", "Isaías ").replace("Jer_", "Jeremías ")
				.replace("Lam_", "Lamentaciones ").replace("Ezq_", "Ezequiel ").replace("Dan_", "Daniel ").replace("Ose_", "Oseás ").
				replace("Joe_", "Joel ").replace("Amo_", "Amós ").replace("Abd_", "Abdías ").replace("Jon_", "Jonás ")
				.replace("Miq_", "Miqueas ").replace("Nah_", "Nahúm ").replace("Hab_", "Habacub ")
				.replace("Sof_", "Sofonías ").replace("Hag_", "Hageo ").replace("Zac_", "Zacarías ").replace("Mal_", "Malaquías ")
				.replace("Mat_", "Mateo ").replace("Mar_", "Marcos ").replace("Luc_", "Lucas ").replace("Jua_", "Juan ")
				.replace("Hch_", "Hechos ").replace("Rom_", "Romanos ").replace("1Co_", "1 Corintios ").replace("2Co_", "2 Corintios ")
				.replace("Gal_", "Gálatas ").replace("Efe_", "Efesios ").replace("Flp_", "Filipenses ").replace("Col_", "Colosenses ")
				.replace("1Te_", "1 Tesalonicenses ").replace("2Te_", "2 Tesalonicenses ").replace("1Ti_", "1 Timoteo ").replace("2Ti_", "2 Timoteo ")
				.replace("Tit_", "Tito ").replace("Flm_", "Filemón ").replace("Heb_", "Hebreos ").replace("San_", "Santiago ")
				.replace("1Pe_", "1 Pedro ").replace("2Pe_", "2 Pedro ").replace("1Jn_", "1 Juan ").replace("2Jn_", "2 Juan ")
				.replace("3Jn_", "3 Juan ").replace("Jud_", "Judas ").replace("Apo_", "Apocalipsis ");
	}
	
	private void copyDataBase() throws IOException
	{
		is = am.open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;		
		OutputStream myOutput = new FileOutputStream(outFileName);		
		byte[] buffer = new byte[2048];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
		// actually read.
		while ((length = is.read(buffer))>0)
		{
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		is.close();
	}
	   
	/**
	 * A missing or unopenable file raises SQLiteException, which is swallowed and read as false; a
	 * handle that does open is closed at once.
	 */
	private boolean checkDataBase(){
		SQLiteDatabase checkDB = null;
		try
		{
			String myPath = DB_PATH + DB_NAME;
	    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	    		
		}catch(SQLiteException e){}		
		
		if(checkDB != null){
	    		checkDB.close();
		}	
		 
		return checkDB != null;
	}
	
	public void open() throws SQLException{
	    try {
	    		createDB();
	 
	    	} catch (IOException e) {
	    		 throw new Error("Ha sido imposible crear la Base de Datos");
	    	}
	 
	    	myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);	
	}
	
	/**
	 * The settings methods touch only the DataSetting object, not SQLite, so they work even after
	 * close().
	 */
	public int getTextSize(){
		return ds.getSize();
	}
	
	public String getFontName(){
		return ds.getType();
	}
	
	public void updateSettings(int size, String font){
		ds.Update(size, font);
	}
	
	@Override
	public synchronized void close() {
	        // Closes the copied-file handle, then super.close() closes any database the helper
	        // opened, such as the one from getReadableDatabase.
	        if(myDataBase != null)
	            myDataBase.close();
	 
	        super.close();
	 
	}
}
