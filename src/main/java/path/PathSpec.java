package path;

/** The path a material token's shape section is drawn from (held by MaterialConfigData.source). */
public final class PathSpec {
}
