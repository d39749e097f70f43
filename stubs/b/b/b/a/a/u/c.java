package b.b.b.a.a.u;

/** Stand-in for the ad SDK's initialisation listener (shrunk name). */
public interface c {
    void a(b status);
}
