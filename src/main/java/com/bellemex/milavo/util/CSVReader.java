package com.bellemex.milavo.util;

import java.io.Reader;

/**
 * Reads comma-separated rows (quoted fields, escaped quotes and line breaks inside quotes) one row
 * at a time: readNext() gives the fields of the next row, or null at the end. The parsing is
 * opencsv's.
 */
public class CSVReader extends au.com.bytecode.opencsv.CSVReader {
    public CSVReader(Reader reader, char separator) {
        super(reader, separator);
    }
}
