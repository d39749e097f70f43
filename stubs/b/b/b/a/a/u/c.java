// Stand-in for the ad SDK's initialisation listener (shrunk name).
package b.b.b.a.a.u;

public interface c {
    void a(b status);
}
