// Stand-in for the ad SDK's initialisation status (shrunk name).
package b.b.b.a.a.u;

public class b { }
