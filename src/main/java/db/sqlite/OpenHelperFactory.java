/*
 * Builds an OpenHelper from the settings in an OpenHelperConfig.
 */
package db.sqlite;

// 工厂接口
public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
