/*
 * Copies insurance data in the background: one path receives the bundled "insurance_box" assets
 * unless update_info.txt already exists there, and two paths copy files from the second to the
 * first.
 */
package com.bellemex.milavo.activity.insurance;

import android.os.AsyncTask;

import com.bellemex.milavo.util.FileUtils;

import java.io.File;

public class InsuranceBoxRawCopyAsyncTask extends AsyncTask<String, Void, String> {

	@Override protected String doInBackground(String... objects) {
		// 보험 RAW 데이터 복사
		// 최초 (Assets to Destination)
		if(objects == null) return "";

		if(objects.length == 1) {
			String dstPath = objects[0];
			// dstPath is joined without a separator, so it must end with one.
			if(!FileUtils.isExist("update_info.txt", dstPath + "insurance_box" + "/")) {
				FileUtils.copyAssets("insurance_box", dstPath, false);
			}
		}
		// 추가 (Destination to Destination)
		else if(objects.length == 2) {
			String dstPath = objects[0];
			String srcPath = objects[1];
			FileUtils.copyFiles(new File(srcPath), new File(dstPath));
		}

		return "";
	}

	@Override protected void onPostExecute(String result) { }
}
