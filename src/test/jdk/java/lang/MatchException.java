/*
 * Test host only: java.lang.MatchException of Java 21, which the JDK 17 that runs the tests lacks.
 * Places' classes name it (the Android toolchain supplies it on a device). The build compiles this
 * file into target/jdk-patch and surefire patches it into java.base.
 */
package java.lang;

public class MatchException extends RuntimeException {
    public MatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
