package lazyholder;

/** The owner that a {@link LazyHolder} is made for. */
public interface HelperOwner {
}
