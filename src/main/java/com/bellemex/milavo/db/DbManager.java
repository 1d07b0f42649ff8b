/*
 * Creates, counts, exports and migrates the app's SQLite tables through per-table helpers obtained
 * from DbAs. One static connection and one static open counter are shared by every instance.
 * openDatabase opens the connection on first use, and closeDatabase closes it once the count falls
 * back to zero, so each open must be paired with a close. createDB runs six helper initializations
 * on a new database, and updateDB moves an older schema forward one version step at a time.
 * getCount sums rows from five tables, and exportXls writes those same five tables to a
 * spreadsheet file, one sheet per table.
 */
package com.bellemex.milavo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.ContextBaseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Extends ContextBaseUtils to get the context() getter and setter, which every helper lookup
 * through DbAs depends on.
 */
public class DbManager extends ContextBaseUtils {

	/**
	 * Counts the open calls that have not yet been matched by a close. It is static, so every
	 * caller shares one count no matter which instance or helper it went through.
	 */
	private static AtomicInteger mOpenCounter = new AtomicInteger();
	
	/**
	 * The highest step in updateDB is the oldVersion < 10 block, which matches this value. A
	 * schema change that raises this number needs a new block there.
	 */
	public final static int DATABASE_VERSION = 10;
	public final static String DATABASE_NAME = "MilavoDB";
	
	/**
	 * Keeps any context the superclass already supplies and falls back to the application context
	 * only when it is null. This lets shared() build an instance without being passed a context.
	 */
	public DbManager() {
		super();
		if (context() == null) {
			context(GlobalApplication.context());
		}
		
	}
	
	public DbManager(Context context) {
		context(context);
	}
	
	/**
	 * These three fields are static, so the single instance, the helper and the open connection
	 * are the same for every DbManager object.
	 */
	private static DbManager instance;
	private static SQLiteOpenHelper mDatabaseHelper;
	private static SQLiteDatabase mDatabase;
	
	/**
	 * The helper is stored only when the instance is first created. Later calls return that same
	 * instance and ignore their helper argument, so openDatabase always works through the first
	 * helper ever passed in.
	 */
	public static synchronized DbManager shared(SQLiteOpenHelper helper) {
		if (instance == null) {
			instance = new DbManager();
			DbManager.mDatabaseHelper = helper;
		}
		
		return instance;
	}
	
	/**
	 * Reference-counted open. For example, if two callers open in turn, the counter goes to 1 and
	 * the database is opened, then goes to 2 and the same connection is returned. Throws
	 * IllegalArgumentException when no connection could be obtained.
	 */
	public synchronized SQLiteDatabase openDatabase() {
		// The null check also reopens the connection when the counter is above 1 but an earlier
		// open failed and left mDatabase null.
		if (mOpenCounter.incrementAndGet() == 1 || mDatabase == null) {
			try {
				mDatabase = mDatabaseHelper.getWritableDatabase();
				// onOpen is called explicitly after getWritableDatabase, so any hook in the helper
				// runs each time this method opens a new connection.
				mDatabaseHelper.onOpen(mDatabase);
			} catch (Exception e) {
				DLog.logExceptionToCrashlytics(e);
			}
		}
		// When getWritableDatabase failed, the exception has already been logged, and the throw
		// below is what the caller sees.
		if (mDatabase != null) {
			return mDatabase;
		}
		
		throw new IllegalArgumentException();
	}
	
	/**
	 * Undoes one openDatabase call. Continuing the example of two opens, the first close drops the
	 * counter from 2 to 1 and leaves the connection open; the second drops it to 0 and closes it.
	 */
	public synchronized void closeDatabase() {
		// The reset to 0 keeps an extra close from pushing the counter negative. Without it, the
		// next open would not see 1 and would skip opening.
		if (mOpenCounter.decrementAndGet() <= 0) {
			mOpenCounter.set(0);
			try {
				// If mDatabase is already null, this call throws and the empty catch absorbs it,
				// so the counter stays at 0.
				mDatabase.close();
				mDatabase = null;
			} catch (Exception e) {}
		}
	}
	

	/**
	 * Hands the clear to the user helper. The helper receives the withContacts flag as given, and
	 * any failure is logged instead of being thrown to the caller.
	 */
	public void clearDB(boolean withContacts) {
		try {
			DbUserHelper userHelper = DbAs.user(context());
			userHelper.clearDB(withContacts);
		} catch (Exception e) {
			DLog.logExceptionToCrashlytics(e);
		}
	}

	/**
	 * Adds up getCount from the macar, type, diary, place and notify helpers. The user helper is
	 * not included. Each table has its own try, so a failing table adds nothing and the others are
	 * still counted. For example, counts of 2, 5, 0, 3 and 1 give 11.
	 */
	public int getCount() {
	  int result = 0;
	  try {
		  DbMacarHelper helper = DbAs.macar(context());
		  // shared() returns the instance that was fixed on its first call, so the connection
		  // opened here comes from the helper stored then, not necessarily the helper in this
		  // block.
		  SQLiteDatabase db = shared(helper).openDatabase();
		  result = result + helper.getCount(db);
		  shared(helper).closeDatabase();
	  } catch (Exception e) {}
	  try {
		  DbTypeHelper helper = DbAs.type(context());
		  SQLiteDatabase db = shared(helper).openDatabase();
		  result = result + helper.getCount(db);
		  shared(helper).closeDatabase();
	  } catch (Exception e) {}
	  try {
		  DbDiaryHelper helper = DbAs.diary(context());
		  SQLiteDatabase db = shared(helper).openDatabase();
		  result = result + helper.getCount(db);
		  shared(helper).closeDatabase();
	  } catch (Exception e) {}
	  try {
		  DbPlaceHelper helper = DbAs.place(context());
		  SQLiteDatabase db = shared(helper).openDatabase();
		  result = result + helper.getCount(db);
		  shared(helper).closeDatabase();
	  } catch (Exception e) {}
	  try {
		  DbNotifyHelper helper = DbAs.noti(context());
		  SQLiteDatabase db = shared(helper).openDatabase();
		  result = result + helper.getCount(db);
		  shared(helper).closeDatabase();
	  } catch (Exception e) {}

	  // Returns 0 when all five lookups fail.
	  return result;
	}
	
	/**
	 * Runs initialization on the user, macar, type, diary, place and notify helpers in that order,
	 * all on the db passed in. Unlike updateDB, these calls have no try around them, so the first
	 * failure stops the rest and reaches the caller.
	 */
	public void createDB(SQLiteDatabase db) {
		
		DbUserHelper userHelper = DbAs.user(context());
		userHelper.initialization(db);
		
		DbMacarHelper macarHelper = DbAs.macar(context());
		macarHelper.initialization(db);
	
		DbTypeHelper typeHelper = DbAs.type(context());
		typeHelper.initialization(db);

		DbDiaryHelper diaryHelper = DbAs.diary(context());
		diaryHelper.initialization(db);

		DbPlaceHelper placeHelper = DbAs.place(context());
		placeHelper.initialization(db);

		DbNotifyHelper notifyHelper = DbAs.noti(context());
		notifyHelper.initialization(db);
	}
	
	/**
	 * xlsName is used as the file path for a new jxl workbook. Returns true only after write and
	 * close have both succeeded; every failure path returns false.
	 */
	public boolean exportXls(String xlsName) {
		boolean result = false;
		WritableWorkbook workbook = null;
		
		try {
		    workbook= Workbook.createWorkbook(new File(xlsName));
		    
	    	WritableSheet sheet = null;
		    // count is the next spreadsheet row for data. It is reset to 1 for each sheet because
		    // row 0 holds the column headers.
		    int count = 1;
		    String[] data = null;
		    Label label = null;
		    
		    // Notify
    		sheet = workbook.createSheet("Notify", 0);
	    	// Each sheet is created at index 0, which pushes the earlier sheets to the right. The
	    	// finished file therefore lists the sheets in reverse order of creation: Macar, Diary,
	    	// Place, Type, Notify.
	    	if (sheet != null) {
	    		DbNotifyHelper helper = DbAs.noti(context());
	    		List<DbNotify> list = helper.getAllList(0);
	    		
	    		// The header comes from the helper's column names, but the data cells are placed
	    		// by the fixed array indexes below. The header lines up with the data only if the
	    		// helper returns its names in the same order.
	    		String[] columnNames = helper.getColumnNames();
	    		count = 1;
	    		if (columnNames != null) {
	    			for (int i=0; i<columnNames.length; i++) {
	    				label = new Label(i, 0, columnNames[i]);
	    				sheet.addCell(label);
	    			}
	    		}
	    		
		    	for (DbNotify n : list) {
		    		// The array size sets the column count of every data row: 12 here, and 12, 20,
		    		// 15 and 28 for the Type, Place, Diary and Macar sheets. Numeric fields are
		    		// turned into text with + "", and string fields are passed through as they
		    		// are.
		    		data = new String[12];
		    		data[0] = n.id + "";
		    		data[1] = n.type + "";
		    		data[2] = n.icon + "";
		    		data[3] = n.macarid + "";
		    		data[4] = n.title;
		    		data[5] = n.sub;
		    		data[6] = n.contents;
		    		data[7] = n.date;
		    		data[8] = n.read;
		    		data[9] = n.sid + "";
		    		data[10] = n.oid;
		    		data[11] = n.sync;
		    		
			    	for (int i=0; i<data.length; i++) {
			    	    // jxl's Label takes the column first and the row second, so i moves across
			    	    // the row and count selects the row.
			    	    label = new Label(i, count, data[i]);
				    	sheet.addCell(label);
					}
			    	
			    	count++;
		    	}
	    	} 
	    	
	    	// Type
    		sheet = workbook.createSheet("Type", 0);
	    	if (sheet != null) {
	    		DbTypeHelper helper = DbAs.type(context());
	    		List<DbType> list = helper.getAllList(0);
	    		
	    		String[] columnNames = helper.getColumnNames();
	    		count = 1;
	    		if (columnNames != null) {
	    			for (int i=0; i<columnNames.length; i++) {
	    				label = new Label(i, 0, columnNames[i]);
	    				sheet.addCell(label);
	    			}
	    		}
	    		
		    	// Type rows follow the same header-then-rows pattern, with each DbType mapped to
		    	// 12 cells.
		    	for (DbType n : list) {
		    		data = new String[12];
		    		data[0] = n.id + "";
		    		data[1] = n.type + "";
		    		data[2] = n.name;
		    		data[3] = n.distance + "";
		    		data[4] = n.month + "";
		    		data[5] = n.sid + "";
		    		data[6] = n.order + "";
		    		data[7] = n.macarid + "";
		    		data[8] = n.oid;
		    		data[9] = n.sync;
		    		data[10] = n.memo;
		    		data[11] = n.customYn;
		    		
			    	for (int i=0; i<data.length; i++) {
			    	    label = new Label(i, count, data[i]);
				    	sheet.addCell(label);
					}
			    	
			    	count++;
		    	}
	    	}

	    	// Place
    		sheet = workbook.createSheet("Place", 0);
	    	if (sheet != null) {
	    		DbPlaceHelper helper = DbAs.place(context());
	    		List<DbPlace> list = helper.getAllList(0);
	    		
	    		String[] columnNames = helper.getColumnNames();
	    		count = 1;
	    		if (columnNames != null) {
	    			for (int i=0; i<columnNames.length; i++) {
	    				label = new Label(i, 0, columnNames[i]);
	    				sheet.addCell(label);
	    			}
	    		}
	    		
		    	// Place rows use 20 cells. review_date and review_author are placed in columns 13
		    	// and 14.
		    	for (DbPlace n : list) {
		    		data = new String[20];
		    		data[0] = n.id + "";
		    		data[1] = n.name;
		    		data[2] = n.addr;
		    		data[3] = n.cost_bz + "";
		    		data[4] = n.cost_ds + "";
		    		data[5] = n.cost_lpg + "";
		    		data[6] = n.cost_sbz + "";
		    		data[7] = n.company;
		    		data[8] = n.gps_lat;
		    		data[9] = n.gps_lng;
		    		data[10] = n.star + "";
		    		data[11] = n.review;
		    		data[12] = n.sid + "";
		    		data[13] = n.review_date;
		    		data[14] = n.review_author;
		    		data[15] = n.cate;
		    		data[16] = n.phone;
		    		data[17] = n.oid;
		    		data[18] = n.sync;
		    		data[19] = n.customYn;
		    		
			    	for (int i=0; i<data.length; i++) {
			    	    label = new Label(i, count, data[i]);
				    	sheet.addCell(label);
					}
			    	
			    	count++;
		    	}
	    	}

	    	
	    	// Diary
    		sheet = workbook.createSheet("Diary", 0);
	    	if (sheet != null) {
	    		DbDiaryHelper helper = DbAs.diary(context());
	    		List<DbDiary> list = helper.getAllList(0);
	    		
	    		String[] columnNames = helper.getColumnNames();
	    		count = 1;
	    		if (columnNames != null) {
	    			for (int i=0; i<columnNames.length; i++) {
	    				label = new Label(i, 0, columnNames[i]);
	    				sheet.addCell(label);
	    			}
	    		}
	    		
		    	// Diary rows use 15 cells, from id through sync.
		    	for (DbDiary n : list) {
		    		data = new String[15];
		    		data[0] = n.id + "";
		    		data[1] = n.clsf + "";
		    		data[2] = n.cate;
		    		data[3] = n.date;
		    		data[4] = n.expense + "";
		    		data[5] = n.distance + "";
		    		data[6] = n.cost + "";
		    		data[7] = n.liter + "";
		    		data[8] = n.memo;
		    		data[9] = n.macarid + "";
		    		data[10] = n.placeid + "";
		    		data[11] = n.gage + "";
		    		data[12] = n.sid + "";
		    		data[13] = n.oid;
		    		data[14] = n.sync;
		    		
			    	for (int i=0; i<data.length; i++) {
			    	    label = new Label(i, count, data[i]);
				    	sheet.addCell(label);
					}
			    	
			    	count++;
		    	}
	    	}
	    	
	    	

		    // Macar
	    	sheet = workbook.createSheet("Macar", 0);
	    	if (sheet != null) {
	    		DbMacarHelper helper = DbAs.macar(context());
	    		List<DbMacar> list = helper.getAllList(0);
	    		
	    		String[] columnNames = helper.getColumnNames();
	    		count = 1;
	    		if (columnNames != null) {
	    			for (int i=0; i<columnNames.length; i++) {
	    				label = new Label(i, 0, columnNames[i]);
	    				sheet.addCell(label);
	    			}
	    		}
	    		
		    	// Macar rows use 28 cells. The fields added in later schema versions come after
		    	// sync, from index 17 onward.
		    	for (DbMacar n : list) {
		    		data = new String[28];
		    		data[0] = n.id + "";
		    		data[1] = n.nick;
		    		data[2] = n.company;
		    		data[3] = n.name;
		    		data[4] = n.birthday;
		    		data[5] = n.photo;
		    		data[6] = n.staple + "";
		    		data[7] = n.gear + "";
		    		data[8] = n.level + "";
		    		data[9] = n.userid + "";
		    		data[10] = n.tank + "";
		    		data[11] = n.sid + "";
		    		data[12] = n.fuel_unit + "";
		    		data[13] = n.distance_unit + "";
		    		data[14] = n.efficiency_unit + "";
		    		data[15] = n.oid;
		    		data[16] = n.sync;
		    		data[17] = n.type + "";
		    		data[18] = n.number;
		    		data[19] = n.grade;
		    		data[20] = n.cc + "";
		    		data[21] = n.kpl + "";
		    		data[22] = n.tire_f;
		    		data[23] = n.tire_r;
		    		data[24] = n.base_date;
		    		data[25] = n.base_distance + "";
		    		data[26] = n.memo;
		    		data[27] = n.customYn;
		    		
			    	for (int i=0; i<data.length; i++) {
			    	    label = new Label(i, count, data[i]);
				    	sheet.addCell(label);
					}
			    	
			    	count++;
		    	}
	    	}
	       

		    // Write and close the workbook
		    try {
				// Nothing reaches the file until write() runs. A WriteException from write or
				// close is printed here, and result stays false.
				workbook.write();
			    workbook.close();
			    result = true;
			} catch (WriteException e) {
				DLog.printStackTrace(e);
			}
		} catch (Exception e) {
			// Any other failure, for example from creating the file or adding a cell, lands here.
			// The workbook is closed if it was created, and a failure during that close is
			// ignored.
			if (workbook != null) {
				try {
					workbook.close();
				} catch (Exception ce) {}
			}
		}
    	
	    
		return result;
	}

    /**
     * Runs every step whose threshold is above oldVersion, in ascending order. For example,
     * oldVersion 6 runs the blocks for versions 7, 8, 9 and 10. newVersion is not read. Each
     * statement or rebuild has its own try, so a failing ALTER, such as one adding a column that
     * already exists, does not stop the remaining steps.
     */
    public void updateDB(final SQLiteDatabase db, int oldVersion, int newVersion) {
    	// Adds a sid column, default 0, to all six tables, along with the tank, gage, star and
    	// review columns.
    	if (oldVersion < 2) {
			try {
				// User
				String query = "ALTER TABLE UserContacts ADD sid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD tank INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD sid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Diary
				String query = "ALTER TABLE DiaryContacts ADD gage INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Diary
				String query = "ALTER TABLE DiaryContacts ADD sid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD star INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD review TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD sid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			
			try {
				// Type
				String query = "ALTER TABLE TypeContacts ADD sid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Notify
				String query = "ALTER TABLE NotifyContacts ADD sid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
    	}
		
		// Adds four text columns to PlaceContacts, each defaulting to an empty string.
		if (oldVersion < 3) {
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD date TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD author TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD cate TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD phone TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
		}
		
		// seq is added to TypeContacts before the rebuilds. The version 5 step copies seq out of
		// the old TypeContacts, so that step depends on this column existing.
		if (oldVersion < 4) {
			try {
				// Type
				String query = "ALTER TABLE TypeContacts ADD seq INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}

			// Recreate the table and copy the old rows over
			try {
				// Rebuild pattern used throughout this method. The table is renamed to a temporary
				// name, initialization creates the table again under its original name, the listed
				// columns are copied across, and the temporary table is dropped. If one statement
				// fails, the rest of that block is skipped, so the temporary table can be left
				// behind.
				String query = "ALTER TABLE DiaryContacts RENAME TO tmpDiary";
				db.execSQL(query);
				// initialization must run after the rename, because the original table name has to
				// be free again before the table is recreated.
				DbAs.diary(context()).initialization(db);
				query = "INSERT INTO DiaryContacts (id, clsf, cate, date, expense, distance, cost, liter, memo, macarid, placeid, gage, sid) SELECT id, clsf, cate, date, expense, distance, cost, liter, memo, macarid, placeid, gage, sid FROM tmpDiary";
				db.execSQL(query);
				query = "DROP TABLE tmpDiary";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Rebuilds PlaceContacts in the same way, copying the 17 columns known at this
				// version.
				String query = "ALTER TABLE PlaceContacts RENAME TO tmpPlace";
				db.execSQL(query);
				DbAs.place(context()).initialization(db);
				query = "INSERT INTO PlaceContacts (id, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, star, review, sid, date, author, cate, phone) SELECT id, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, star, review, sid, date, author, cate, phone FROM tmpPlace";
				db.execSQL(query);
				query = "DROP TABLE tmpPlace";
				db.execSQL(query);
			} catch (Exception e) {}
		}
		
		// Adds unit columns to MacarContacts, with defaults 'L', 'km' and 0, and a macarid column
		// to TypeContacts. The per-car copy below needs that macarid column.
		if (oldVersion < 5) {
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD fuel_unit TEXT DEFAULT 'L'";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD distance_unit TEXT DEFAULT 'km'";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD efficiency_unit INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Type
				String query = "ALTER TABLE TypeContacts ADD macarid INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Store origin macarid
				List<DbMacar> oldMacarList = new ArrayList<>();
				// Reads every car with fixed column indexes 0 to 14, so this depends on the column
				// order MacarContacts has at this point. The loop below reads only the id of each
				// entry.
				String query = "SELECT  * FROM MacarContacts";
				Cursor c = db.rawQuery(query, null);
				// moveToFirst returns false on an empty table, and the list then stays empty.
				if (c.moveToFirst()) {
					do {
						DbMacar macar = new DbMacar();
						macar.id = ParseUtils.parseLong(c.getString(0));
						macar.nick = c.getString(1);
						macar.company = c.getString(2);
						macar.name = c.getString(3);
						macar.birthday = c.getString(4);
						macar.photo = c.getString(5);
						macar.staple = ParseUtils.parseInt(c.getString(6));
						macar.gear = ParseUtils.parseInt(c.getString(7));
						macar.level = ParseUtils.parseInt(c.getString(8));
						macar.userid = c.getString(9);
						macar.tank = ParseUtils.parseInt(c.getString(10));
						macar.sid = ParseUtils.parseLong(c.getString(11));
						macar.fuel_unit = c.getString(12);
						macar.distance_unit = c.getString(13);
						macar.efficiency_unit = ParseUtils.parseInt(c.getString(14));
						
						oldMacarList.add(macar);
					} while (c.moveToNext());
				}
				c.close();
				
				// TypeContacts is recreated, and every old type row is then copied once for each
				// car.
				query = "ALTER TABLE TypeContacts RENAME TO tmpType";
				db.execSQL(query);
				DbAs.type(context()).initialization(db);
				
				// Copy the old types once for every car
				for (DbMacar macar : oldMacarList) {
					// The id column is not copied, so the recreated table assigns new ids to the
					// inserted rows, and the copy leaves macarid out.
					query = "INSERT INTO TypeContacts (type, name, distance, month, sid, seq) SELECT type, name, distance, month, sid, seq FROM tmpType";
					db.execSQL(query);
					// This relies on rows inserted without macarid getting 0, so that only the
					// copies from this pass are tagged. For example, with cars 1 and 3 and four
					// old types, the result is eight rows: four with macarid 1 and four with
					// macarid 3. With no cars, no type rows are copied before tmpType is dropped.
					query = "UPDATE TypeContacts SET macarid = " + macar.id + " WHERE macarid = 0";
					db.execSQL(query);
				}
				
				// The drop runs after the loop, because every pass reads from tmpType.
				query = "DROP TABLE tmpType";
				db.execSQL(query);
			} catch (Exception e) {}
		}
		
		// Rebuilds all six tables, filling the new oid column with each row's own id. For example,
		// a row with id 7 gets oid 7.
		if (oldVersion < 6) {
			try {
				String query = "ALTER TABLE UserContacts RENAME TO tmpUser";
				db.execSQL(query);
				DbAs.user(context()).initialization(db);
				// The last selected value is id, so it fills the oid column in the insert list.
				query = "INSERT INTO UserContacts (id, type, auth, conn, email, sex, age, sid, oid) SELECT id, type, auth, conn, email, sex, age, sid, id FROM tmpUser";
				db.execSQL(query);
				query = "DROP TABLE tmpUser";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE MacarContacts RENAME TO tmpMacar";
				db.execSQL(query);
				DbAs.macar(context()).initialization(db);
				query = "INSERT INTO MacarContacts (id, nick, company, name, birthday, photo, staple, gear, level, userid, tank, fuel_unit, distance_unit, efficiency_unit, sid, oid) SELECT id, nick, company, name, birthday, photo, staple, gear, level, userid, tank, fuel_unit, distance_unit, efficiency_unit, sid, id FROM tmpMacar";
				db.execSQL(query);
				query = "DROP TABLE tmpMacar";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE PlaceContacts RENAME TO tmpPlace";
				db.execSQL(query);
				DbAs.place(context()).initialization(db);
				query = "INSERT INTO PlaceContacts (id, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, star, review, sid, date, author, cate, phone, oid) SELECT id, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, star, review, sid, date, author, cate, phone, id FROM tmpPlace";
				db.execSQL(query);
				query = "DROP TABLE tmpPlace";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE DiaryContacts RENAME TO tmpDiary";
				db.execSQL(query);
				DbAs.diary(context()).initialization(db);
				query = "INSERT INTO DiaryContacts (id, clsf, cate, date, expense, distance, cost, liter, memo, macarid, placeid, gage, sid, oid) SELECT id, clsf, cate, date, expense, distance, cost, liter, memo, macarid, placeid, gage, sid, id FROM tmpDiary";
				db.execSQL(query);
				query = "DROP TABLE tmpDiary";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				String query = "ALTER TABLE TypeContacts RENAME TO tmpType";
				db.execSQL(query);
				DbAs.type(context()).initialization(db);
				query = "INSERT INTO TypeContacts (id, type, name, distance, month, sid, seq, macarid, oid) SELECT id, type, name, distance, month, sid, seq, macarid, id FROM tmpType";
				db.execSQL(query);
				query = "DROP TABLE tmpType";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE NotifyContacts RENAME TO tmpNotify";
				db.execSQL(query);
				DbAs.noti(context()).initialization(db);
				query = "INSERT INTO NotifyContacts (id, type, icon, macarid, title, sub, contents, date, read, sid, oid) SELECT id, type, icon, macarid, title, sub, contents, date, read, sid, id FROM tmpNotify";
				db.execSQL(query);
				query = "DROP TABLE tmpNotify";
				db.execSQL(query);
			} catch (Exception e) {}
		}

		// Adds eleven columns to MacarContacts, plus memo and customYn to TypeContacts and
		// customYn to PlaceContacts. Numeric columns default to 0 and text columns default to an
		// empty string.
		if (oldVersion < 7) {
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD type INTEGER DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD number TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD grade TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD cc FLOAT DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD kpl FLOAT DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD tire_f TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD tire_r TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD base_date TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD base_distance FLOAT DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD memo TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Macar
				String query = "ALTER TABLE MacarContacts ADD customYn TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Type
				String query = "ALTER TABLE TypeContacts ADD memo TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Type
				String query = "ALTER TABLE TypeContacts ADD customYn TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				// Place
				String query = "ALTER TABLE PlaceContacts ADD customYn TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}

		}
		
		// Rebuilds the macar, place, diary and type tables again, this time copying oid, sync and
		// the version 7 columns. NotifyContacts and UserContacts are not rebuilt here.
		if (oldVersion < 8) {
			
			try {
				// The insert list names 28 columns, so tmpMacar must already have every one of
				// them, including sync, or the copy fails and this rebuild stops part way.
				String query = "ALTER TABLE MacarContacts RENAME TO tmpMacar";
				db.execSQL(query);
				DbAs.macar(context()).initialization(db);
				query = "INSERT INTO MacarContacts (id, nick, company, name, birthday, photo, staple, gear, level, userid, tank, fuel_unit, distance_unit, efficiency_unit, sid, oid, sync, type, number, grade, cc, kpl, tire_f, tire_r, base_date, base_distance, memo, customYn) SELECT id, nick, company, name, birthday, photo, staple, gear, level, userid, tank, fuel_unit, distance_unit, efficiency_unit, sid, oid, sync, type, number, grade, cc, kpl, tire_f, tire_r, base_date, base_distance, memo, customYn FROM tmpMacar";
				db.execSQL(query);
				query = "DROP TABLE tmpMacar";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE PlaceContacts RENAME TO tmpPlace";
				db.execSQL(query);
				DbAs.place(context()).initialization(db);
				query = "INSERT INTO PlaceContacts (id, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, star, review, sid, date, author, cate, phone, oid, sync, customYn) SELECT id, name, addr, cost_bz, cost_ds, cost_lpg, cost_sbz, company, gps_lat, gps_lng, star, review, sid, date, author, cate, phone, oid, sync, customYn FROM tmpPlace";
				db.execSQL(query);
				query = "DROP TABLE tmpPlace";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE DiaryContacts RENAME TO tmpDiary";
				db.execSQL(query);
				DbAs.diary(context()).initialization(db);
				query = "INSERT INTO DiaryContacts (id, clsf, cate, date, expense, distance, cost, liter, memo, macarid, placeid, gage, sid, oid, sync) SELECT id, clsf, cate, date, expense, distance, cost, liter, memo, macarid, placeid, gage, sid, oid, sync FROM tmpDiary";
				db.execSQL(query);
				query = "DROP TABLE tmpDiary";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE TypeContacts RENAME TO tmpType";
				db.execSQL(query);
				DbAs.type(context()).initialization(db);
				query = "INSERT INTO TypeContacts (id, type, name, distance, month, sid, seq, macarid, oid, memo, sync, customYn) SELECT id, type, name, distance, month, sid, seq, macarid, oid, memo, sync, customYn FROM tmpType";
				db.execSQL(query);
				query = "DROP TABLE tmpType";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// Sets month to 12 on type rows whose month is still 0 and whose name equals one
				// of the two literals. Rows with any other name or a non-zero month are left
				// unchanged.
				String query = "UPDATE TypeContacts SET month = 12 WHERE month = 0 AND (name = '보험료' OR name = '자동차세')";
				db.execSQL(query);
			} catch (Exception e) {}
		}
		
		// Adds three text columns to UserContacts, each defaulting to an empty string.
		if (oldVersion < 9) {
			try {
				// User
				String query = "ALTER TABLE UserContacts ADD nick TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// User
				String query = "ALTER TABLE UserContacts ADD photo TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				// User
				String query = "ALTER TABLE UserContacts ADD role TEXT DEFAULT ''";
				db.execSQL(query);
			} catch (Exception e) {}
		}
		
		// Adds createTime, updateTime and deleteTime, each TIMESTAMP with default 0, to all six
		// tables. Every ALTER has its own try, so a table that already has one of these columns
		// still receives the rest.
		if (oldVersion < 10) {
			try {
				String query = "ALTER TABLE UserContacts ADD createTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE UserContacts ADD updateTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE UserContacts ADD deleteTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE MacarContacts ADD createTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE MacarContacts ADD updateTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE MacarContacts ADD deleteTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE TypeContacts ADD createTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE TypeContacts ADD updateTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE TypeContacts ADD deleteTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			
			try {
				String query = "ALTER TABLE PlaceContacts ADD createTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE PlaceContacts ADD updateTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE PlaceContacts ADD deleteTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}

			try {
				String query = "ALTER TABLE DiaryContacts ADD createTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE DiaryContacts ADD updateTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE DiaryContacts ADD deleteTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			
			
			try {
				String query = "ALTER TABLE NotifyContacts ADD createTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE NotifyContacts ADD updateTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
			
			try {
				String query = "ALTER TABLE NotifyContacts ADD deleteTime TIMESTAMP DEFAULT 0";
				db.execSQL(query);
			} catch (Exception e) {}
		}
    }
}
