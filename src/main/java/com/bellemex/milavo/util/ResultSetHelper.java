/*
 * Declares a package-private contract for reading a JDBC ResultSet's column names and column
 * values as string arrays.
 */
package com.bellemex.milavo.util;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

interface ResultSetHelper {
    public String[] getColumnNames(ResultSet rs) throws SQLException;
    public String[] getColumnValues(ResultSet rs) throws SQLException, IOException;
}
