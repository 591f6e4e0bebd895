/*
 * Reports whether contact import is authorized, automatic and deduplicated, and returns the
 * contact entries to import, selected by a boolean flag.
 */
package com.iflytek.inputmethod.smart.api.delegate;

import android.content.Context;

import java.util.List;

public interface IContactLexiconDelegate {
	boolean isEngineContactDedupOpen();

	boolean isContactAuthorized(Context context);

	List<String> getImportContacts(boolean bHCR);

	boolean isContactAutoImport();
}
