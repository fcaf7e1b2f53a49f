package a2;

/** The role type ConfigProvider receives; Holder has it through EventHandler. */
public interface f_2 {
}
