/*
 * Holds the header of a class dictionary (its descriptive strings, path, size, version, flags and
 * a packed state int) and moves it across Android Parcels. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR builds instances through that
 * constructor. State is split into a low load nibble and a high location nibble, which isLoaded,
 * isLocalDict, isNetWorkDict and isInvalidDict test.
 */
package com.iflytek.inputmethod.smart.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassDictHeaderInfo implements Parcelable {
	/**
	 * The low four bits of state hold the load status; isLoaded wants them equal to
	 * CLASS_DICT_LOADED.
	 */
	private static final int CLASS_DICT_UNINIT_FLAG = 0x0F;
	private static final int CLASS_DICT_LOADED 		= 0x01;
	
	/**
	 * Bits 4 to 7 of state give the location: 0x00 for local and 0x20 for remote. Any other value
	 * there, such as 0x10, makes the dictionary neither local nor network, and so invalid.
	 */
	private static final int CLASS_DICT_LOCATION_FLAG = 0xF0;
	private static final int CLASS_DICT_LOCATION_LOCAL = 0x00;
	private static final int CLASS_DICT_LOCATION_REMOTE = 0x20;
	
	public String dictAuthor;
	public String dictCategory;
	public String dictDescription;
	public String dictExamples;
	public String dictId;
	public String dictName;
	public String dictPath;
	public int		dictSize;
	public String dictUpdateTime;
	public int		dictVersion;
	public boolean inAssets;
	public String keys;
	public int state;
	public boolean inner;
	/**
	 * Rebuilds instances through the Parcel constructor; newArray gives an array of nulls of the
	 * requested size.
	 */
	public static final Parcelable.Creator<ClassDictHeaderInfo> CREATOR = new Parcelable.Creator<ClassDictHeaderInfo>(){

		public ClassDictHeaderInfo createFromParcel(Parcel paramParcel)
		{
			return new ClassDictHeaderInfo(paramParcel);
		}

		public ClassDictHeaderInfo[] newArray(int paramInt)
		{
			return new ClassDictHeaderInfo[paramInt];
		}
	};
	
	/**
	 * Reads in the same order writeToParcel writes; reordering either side shifts every later
	 * field. Booleans come back from ints, with any nonzero value read as true.
	 */
	public ClassDictHeaderInfo(Parcel parcel)
	{
		this.dictAuthor = parcel.readString();
		this.dictCategory = parcel.readString();
		this.dictDescription = parcel.readString();
		this.dictExamples = parcel.readString();
		this.dictId = parcel.readString();
		this.dictName = parcel.readString();
		this.dictPath = parcel.readString();
		this.dictSize = parcel.readInt();
		this.dictUpdateTime = parcel.readString();
		this.dictVersion = parcel.readInt();
		this.inAssets = (parcel.readInt() != 0);
		this.keys = parcel.readString();
		this.state = parcel.readInt();
		this.inner = (parcel.readInt()!=0);
	}

	/**
	 * Leaves the other fields at their defaults, so state is 0: location local, but not loaded.
	 */
	public ClassDictHeaderInfo(String dictPath, boolean isAsset) {
		this.dictPath = dictPath;
		this.inAssets = isAsset;
	}
	
	public ClassDictHeaderInfo() {}
	
	public int describeContents() {
		return 0;
	}

	public String getDictAuthor() {
		return this.dictAuthor;
	}

	public String getDictCategory() {
		return this.dictCategory;
	}

	public String getDictDescription() {
		return this.dictDescription;
	}

	public String getDictExamples() {
		return this.dictExamples;
	}

	public String getDictId() {
		return this.dictId;
	}

	public String getDictName() {
		return this.dictName;
	}

	public String getDictPath() {
		return this.dictPath;
	}

	public int getDictSize() {
		return this.dictSize;
	}

	public String getDictUpdateTime() {
		return this.dictUpdateTime;
	}

	public int getDictVersion() {
		return this.dictVersion;
	}

	public String getKeys() {
		return this.keys;
	}
	
	public int getState(){
		return this.state;
	}
	public boolean isInAssets() {
		return this.inAssets;
	}
	public boolean isInnerDict() {
		return inner;
	}
	public boolean isInvalidDict(){
		return !isNetWorkDict() && !isLocalDict();
	}
	
	/**
	 * Example: state 0x01 is local with low nibble 1, so it is loaded. State 0x21 is remote, so it
	 * is not loaded even with the same low nibble. Bits above 0xFF are ignored.
	 */
	public boolean isLoaded() {
		int flagLow = state&CLASS_DICT_UNINIT_FLAG;
		boolean isLocalDict = isLocalDict();
		return isLocalDict && (flagLow == CLASS_DICT_LOADED);
	}
	
	public boolean isLocalDict(){
		int flagHigh = state&CLASS_DICT_LOCATION_FLAG;
		return (flagHigh == CLASS_DICT_LOCATION_LOCAL);
	}
	
	public boolean isNetWorkDict(){
		int flagHigh = state&CLASS_DICT_LOCATION_FLAG;
		return (flagHigh == CLASS_DICT_LOCATION_REMOTE);
	}

	public void setDictAuthor(String dictAuthor) {
		this.dictAuthor = dictAuthor;
	}

	public void setDictCategory(String dictCategory) {
		this.dictCategory = dictCategory;
	}

	public void setDictDescription(String dictDescription) {
		this.dictDescription = dictDescription;
	}

	public void setDictExamples(String dictExamples) {
		this.dictExamples = dictExamples;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public void setDictPath(String dictPath) {
		this.dictPath = dictPath;
	}

	public void setDictSize(int dictSize) {
		this.dictSize = dictSize;
	}

	public void setDictUpdateTime(String dictUpdateTime) {
		this.dictUpdateTime = dictUpdateTime;
	}

	/**
	 * Masks to the low 28 bits, clearing the top four: 0x12345678 becomes 0x02345678 and -1
	 * becomes 0x0FFFFFFF. Only this setter applies the mask; the Parcel constructor and direct
	 * field writes store the value as given.
	 */
	public void setDictVersion(int dictVersion) {
		this.dictVersion = (dictVersion & 0xFFFFFFF);
	}

	public void setInAssets(boolean inAssets) {
		this.inAssets = inAssets;
	}
	public void setInner(boolean inner) {
		this.inner = inner;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}
	public void setState(int state){
		this.state  = state;
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append(this.dictId).append(",");
		sb.append(this.dictName).append(",");
		sb.append(this.dictAuthor).append(",");
		sb.append(this.dictCategory).append(",");
		sb.append(this.dictDescription).append(",");
		sb.append(this.dictExamples).append(",");
		sb.append(this.dictSize).append(",");
		sb.append(this.dictVersion);
		return sb.toString();
	}
	
	/**
	 * Trims each non-null descriptive string and keys in place; dictPath is not trimmed, and null
	 * fields stay null.
	 */
	public void trimFields(){
		if(dictId !=null ){
			dictId = dictId.trim();
		}
		if(dictUpdateTime !=null ){
			dictUpdateTime = dictUpdateTime.trim();
		}
		
		if(dictAuthor !=null ){
			dictAuthor = dictAuthor.trim();
		}
		if(dictName !=null ){
			dictName = dictName.trim();
		}

		if(dictCategory !=null ){
			dictCategory= dictCategory.trim();
		}

		if(dictDescription !=null ){
			dictDescription = dictDescription.trim();
		}
		if(dictExamples !=null ){
			dictExamples = dictExamples.trim();
		}

		if(keys !=null ){
			keys = keys.trim();
		}
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(dictAuthor);
		dest.writeString(dictCategory);
		dest.writeString(dictDescription);
		dest.writeString(dictExamples);
		dest.writeString(dictId);
		dest.writeString(dictName);
		dest.writeString(dictPath);
		dest.writeInt(dictSize);
		dest.writeString(dictUpdateTime);
		dest.writeInt(dictVersion);
		dest.writeInt(inAssets?1:0);
		dest.writeString(keys);
		dest.writeInt(state);
		dest.writeInt(inner?1:0);
	}
}
