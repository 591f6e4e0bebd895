package enums;

import java.util.List;

import app.api.MappedMarker;

/**
 * Raw List type that also carries MappedMarker, so either view applies.
 */
public interface EnumEntries extends List, MappedMarker {
}
