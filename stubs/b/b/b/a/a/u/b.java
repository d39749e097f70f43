package b.b.b.a.a.u;

/** Stand-in for the ad SDK's initialisation status (shrunk name). */
public class b { }
