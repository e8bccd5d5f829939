-- A test page of lists: the rows' bind event records the position it is given.
binds = {}
function row() binds[#binds + 1] = _G[""] end
