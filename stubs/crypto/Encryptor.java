// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves.
package crypto;

public interface Encryptor {
}
